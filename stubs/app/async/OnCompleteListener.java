// Stand-in for Play services Tasks as the tree names it (the library's internals are obfuscated, its types generic):
// Told that a task completed.
package app.async;

public interface OnCompleteListener {
    void onComplete(TaskResult task);
}
