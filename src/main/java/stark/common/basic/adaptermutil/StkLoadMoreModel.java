/*
 * Drives page-by-page loading for a StkProviderLoadMoreAdapter. The constructor registers it as
 * the load-more listener, reqFirstPage resets to the start page and loads it, and each onLoadMore
 * loads the next page through the adapter's reqLoadData. mPage holds the next page to request and
 * advances only after a successful load, so a failed page is requested again on the next attempt.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import java.util.List;

/**
 * Pages the data of a {@link StkProviderLoadMoreAdapter} through its load-more module.
 */
public class StkLoadMoreModel<T> implements OnLoadMoreListener {

    private final StkProviderLoadMoreAdapter<T> mAdapter;
    private final LoadConfig mConfig;
    private int mPage;

    public StkLoadMoreModel(StkProviderLoadMoreAdapter<T> adapter, LoadConfig config) {
        mAdapter = adapter;
        mConfig = config;
        BaseLoadMoreModule module = adapter.getLoadMoreModule();
        module.setPreLoadNumber(config.preLoadNumber);
        module.setOnLoadMoreListener(this);
    }

    public void reqFirstPage(StkLoadDataCallback<T> callback) {
        mPage = mConfig.startPage;
        reqPage(callback);
    }

    @Override
    public void onLoadMore() {
        reqPage(null);
    }

    private void reqPage(StkLoadDataCallback<T> callback) {
        // The page is captured so the reply is judged by the page it answers, not by mPage when it
        // arrives.
        final int page = mPage;
        mAdapter.reqLoadData(page, mConfig.pageSize, (success, data) -> {
            BaseLoadMoreModule module = mAdapter.getLoadMoreModule();
            if (success) {
                // The start page replaces the whole list, which also clears the rows of an earlier
                // first-page request.
                if (page == mConfig.startPage) {
                    mAdapter.setList(data);
                } else if (data != null) {
                    mAdapter.addData(data);
                }
                mPage = page + 1;
                // A null or short page ends loading, e.g. pageSize 20 with 13 items calls
                // loadMoreEnd, while exactly 20 items allows another page.
                if (data == null || data.size() < mConfig.pageSize) {
                    module.loadMoreEnd();
                } else {
                    module.loadMoreComplete();
                }
            } else {
                module.loadMoreFail();
            }
            if (callback != null) {
                callback.onLoadedData(success, data);
            }
        });
    }

    public static class LoadConfig {
        /**
         * Defaults: pages counted from 1, 20 items per page, preload 1.
         */
        int startPage = 1;
        int pageSize = 20;
        int preLoadNumber = 1;

        public LoadConfig startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }

        public LoadConfig pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public LoadConfig preLoadNumber(int preLoadNumber) {
            this.preLoadNumber = preLoadNumber;
            return this;
        }
    }
}
