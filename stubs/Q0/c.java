// Stand-in for an outside library's task-listener interface (which library is not known):
// told that the awaited task was canceled.
package Q0;

public interface c {
    void b();
}
