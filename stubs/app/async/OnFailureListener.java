// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// Told the failure of a task.
package app.async;

public interface OnFailureListener {
    void onFailure(Exception e);
}
