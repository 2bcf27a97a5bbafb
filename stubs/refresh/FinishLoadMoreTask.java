// Stand-in for SmartRefreshLayout's finish-load-more step (an internal runnable of the library): finishes
// the layout's load-more.
package refresh;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class FinishLoadMoreTask implements Runnable {
    private final RefreshLayout layout;
    private final boolean noMoreData;

    public FinishLoadMoreTask(int more, RefreshLayout layout, boolean noMoreData) {
        this.layout = layout;
        this.noMoreData = noMoreData;
    }

    @Override
    public void run() {
        layout.finishLoadMore(0, true, noMoreData);
    }
}
