// Stand-in for Play services Tasks as the tree names it (the library's internals are obfuscated, its types generic):
// Told that a task was canceled.
package app.async;

public interface OnCanceledListener {
    void onCanceled();
}
