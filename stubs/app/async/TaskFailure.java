// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// A failed task's exception, thrown when its result is read.
package app.async;

public class TaskFailure extends RuntimeException {
    public TaskFailure(Throwable cause) {
        super(cause);
    }
}
