// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// Maps a completed task to a result.
package app.async;

public interface Continuation {
    Object then(TaskResult task) throws Exception;
}
