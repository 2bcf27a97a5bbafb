/*
 * Deferred task that calls the load-more module's full-page check. Either constructor stores the
 * module and the layout manager, and run calls only the module's check, whichever kind was set.
 */
package app.dispatch3;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

public final class LayoutRunnable implements Runnable {

    /**
     * Must not be null when run is called, since both branches call it directly.
     */
    public final BaseLoadMoreModule loadMoreModule;
    public final RecyclerView.LayoutManager layoutManager;
    public final int kind;

    /**
     * Argument order picks the step. Module first gives kind 0, manager first gives kind 1; both
     * run the module's full-page check again.
     */
    public LayoutRunnable(BaseLoadMoreModule loadMoreModule, RecyclerView.LayoutManager layoutManager) {
        this.kind = 0;
        this.loadMoreModule = loadMoreModule;
        this.layoutManager = layoutManager;
    }

    public LayoutRunnable(RecyclerView.LayoutManager layoutManager, BaseLoadMoreModule loadMoreModule) {
        this.kind = 1;
        this.layoutManager = layoutManager;
        this.loadMoreModule = loadMoreModule;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so the choice of constructor does not change what run
        // does.
        switch (this.kind) {
            case 0:
                loadMoreModule.checkDisableLoadMoreIfNotFullPage();
                break;
            default:
                loadMoreModule.checkDisableLoadMoreIfNotFullPage();
                break;
        }
    }
}
