/*
 * Pages words into a load-more list and picks the query by listType. The base class calls
 * reqLoadData for each page, using the paging set in onConfig. Each page is loaded synchronously
 * and handed straight back as a success.
 */
package com.valtaza.endic.lib.ui.adapter;

import com.valtaza.endic.lib.model.EnWordLoader;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.constant.WordListType;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;

public class WordListAdapter extends StkProviderLoadMoreAdapter<EnWord> {

    public WordListType listType;

    public WordListAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    public final void onConfig(StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        // Pages count from 0 and hold 50 words each, so page 2 covers words 100 to 149; the
        // preload value is also 50.
        config.startPage(0).pageSize(50).preLoadNumber(50);
    }

    @Override
    public final void reqLoadData(int page, int pageSize, StkLoadDataCallback<EnWord> dataCallback) {
        List<EnWord> list = null;
        // listType must be assigned before the first load, because switching on a null enum throws
        // a NullPointerException.
        switch (listType) {
            case ALL:
                list = EnWordLoader.loadAll(page, pageSize);
                break;
            case HAVE_LEARNED:
                list = EnWordLoader.loadHaveLearned(page, pageSize);
                break;
            case NO_LEARNED:
                list = EnWordLoader.loadNoLearned(page, pageSize);
                break;
            case ERR:
                list = EnWordLoader.loadErr(page, pageSize);
                break;
            case STARED:
                list = EnWordLoader.loadStared(page, pageSize);
                break;
        }
        // Success is always reported as true, whatever the loader returned.
        dataCallback.onLoadedData(true, list);
    }
}
