// Stand-in for Play services Tasks as the tree names it (the library's internals are obfuscated, its types generic):
// Maps a completed task to a result.
package app.async;

public interface Continuation {
    Object then(TaskResult task) throws Exception;
}
