// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// Told that a task was canceled.
package app.async;

public interface OnCanceledListener {
    void onCanceled();
}
