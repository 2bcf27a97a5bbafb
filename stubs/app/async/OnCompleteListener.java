// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// Told that a task completed.
package app.async;

public interface OnCompleteListener {
    void onComplete(TaskResult task);
}
