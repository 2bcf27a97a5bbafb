// Stand-in for an obfuscated task-listener interface as the tree names it (its library is not identifiable):
// told that the awaited task failed.
package Q0;

public interface e {
    void a(Exception exception);
}
