// Stand-in for an obfuscated task-listener interface as the tree names it (its library is not identifiable):
// told the result of the awaited task.
package Q0;

public interface f_2 {
    void onSuccess(Object result);
}
