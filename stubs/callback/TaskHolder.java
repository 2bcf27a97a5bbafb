// Stand-in for SmartRefreshLayout 1.x's rebound listener of a finish step (not served): the step it belongs to.
package callback;

public class TaskHolder {
    public Object task;
}
