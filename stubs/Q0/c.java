// Stand-in for an obfuscated task-listener interface as the tree names it (its library is not identifiable):
// told that the awaited task was canceled.
package Q0;

public interface c {
    void b();
}
