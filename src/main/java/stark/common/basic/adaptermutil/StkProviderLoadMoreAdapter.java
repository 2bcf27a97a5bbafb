/*
 * A multi-type adapter with load-more whose subclasses fetch pages in reqLoadData. The first
 * reqFirstPageData builds a StkLoadMoreModel from a LoadConfig that onConfig may adjust; later
 * calls reuse it.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.module.LoadMoreModule;

public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T> implements LoadMoreModule {

    private StkLoadMoreModel<T> mLoadMoreModel;

    public StkProviderLoadMoreAdapter(int spanCount) {
        super(spanCount);
    }

    /**
     * Called once, on the first reqFirstPageData; the default keeps LoadConfig's defaults.
     */
    public void onConfig(StkLoadMoreModel.LoadConfig config) {
    }

    public abstract void reqLoadData(int page, int pageSize, StkLoadDataCallback<T> dataCallback);

    public void reqFirstPageData(StkLoadDataCallback<T> callback) {
        if (mLoadMoreModel == null) {
            StkLoadMoreModel.LoadConfig config = new StkLoadMoreModel.LoadConfig();
            onConfig(config);
            mLoadMoreModel = new StkLoadMoreModel<>(this, config);
        }
        mLoadMoreModel.reqFirstPage(callback);
    }
}
