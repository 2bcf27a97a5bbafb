// Stand-in for Play services Tasks as the tree names it (the library's internals are obfuscated, its types generic):
// Maps a task's result to the next task.
package app.async;

public interface SuccessContinuation {
    TaskResult then(Object result) throws Exception;
}
