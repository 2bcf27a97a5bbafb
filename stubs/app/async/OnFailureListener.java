// Stand-in for Play services Tasks as the tree names it (the library's internals are obfuscated, its types generic):
// Told the failure of a task.
package app.async;

public interface OnFailureListener {
    void onFailure(Exception e);
}
