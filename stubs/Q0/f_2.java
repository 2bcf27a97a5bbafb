// Stand-in for an outside library's task-listener interface (which library is not known):
// told the result of the awaited task.
package Q0;

public interface f_2 {
    void onSuccess(Object result);
}
