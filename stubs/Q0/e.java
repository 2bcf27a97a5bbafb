// Stand-in for an outside library's task-listener interface (which library is not known):
// told that the awaited task failed.
package Q0;

public interface e {
    void a(Exception exception);
}
