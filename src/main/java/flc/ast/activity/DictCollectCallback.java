/*
 * Loads a DictCollectActivity's collection list for a given type code with RxUtil's two-step
 * callback and shows it. doBackground copies what loadData returns into a new list and emits it.
 * accept closes the dialog and, only when the list has items, fills the adapter and shows the list
 * in place of the placeholder.
 */
package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class DictCollectCallback implements RxUtil.Callback {
    public final DictCollectActivity activity;
    public final int type;

    public DictCollectCallback(DictCollectActivity dictCollectActivity, int type) {
        this.activity = dictCollectActivity;
        this.type = type;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        ArrayList arrayList = new ArrayList();
        List dataList = DictCollectActivity.loadData(this.activity, this.type);
        // A null result becomes an empty list, so accept can call size() without a null check.
        if (dataList != null) {
            arrayList.addAll(dataList);
        }
        observableEmitter.onNext(arrayList);
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        DictCollectActivity dictCollectActivity = this.activity;
        dictCollectActivity.dismissDialog();
        // On an empty list nothing changes, so the placeholder or an earlier list stays as it was.
        if (list.size() > 0) {
            DictCollectActivity.getCollectAdapter(dictCollectActivity).setList(list);
            dictCollectActivity.mDataBinding.collectList.setVisibility(View.VISIBLE);
            dictCollectActivity.mDataBinding.placeholderView.setVisibility(View.GONE);
        }
    }
}
