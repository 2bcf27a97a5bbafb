// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// Maps a task's result to the next task.
package app.async;

public interface SuccessContinuation {
    TaskResult then(Object result) throws Exception;
}
