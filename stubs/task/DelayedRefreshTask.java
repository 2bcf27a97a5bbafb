// Stand-in for SmartRefreshLayout 1.x's delayed finish-load-more step (not served): the layout it finishes and
// whether no more data follows.
package task;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DelayedRefreshTask {
    public SmartRefreshLayout layout;
    public boolean noMoreData;
}
