/*
 * Loads one page of starred words for MyCollActivity and shows it. doBackground asks for the
 * activity's current page. accept replaces the adapter data on page 0 and appends it on later
 * pages. Both steps read the same page counter, so it must not change between the load and the
 * display.
 */
package flc.ast.activity;

import android.view.View;

import com.valtaza.endic.lib.model.EnWordLoader;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public final class MyCollCallback implements RxUtil.Callback {
    public final MyCollActivity activity;

    public MyCollCallback(MyCollActivity myCollActivity) {
        this.activity = myCollActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        // 20 is the page size passed to loadStared together with the page index.
        observableEmitter.onNext(EnWordLoader.loadStared(MyCollActivity.getPage(this.activity), 20));
    }

    @Override
    public final void accept(Object obj) {
        List list = (List) obj;
        MyCollActivity myCollActivity = this.activity;
        if (list != null && list.size() > 0) {
            //第一页替换数据，之后追加
            if (MyCollActivity.getPage(myCollActivity) == 0) {
                MyCollActivity.getDictAdapter(myCollActivity).setList(list);
            } else {
                MyCollActivity.getDictAdapter(myCollActivity).addData(list);
            }
            myCollActivity.mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            myCollActivity.mDataBinding.ivMyCollEmpty.setVisibility(View.GONE);
            return;
        }
        // A null or empty result on page 0 shows the empty image. On a later page it only means
        // there is no more data, and the list stays visible.
        if (MyCollActivity.getPage(myCollActivity) == 0) {
            myCollActivity.mDataBinding.recyclerView.setVisibility(View.GONE);
            myCollActivity.mDataBinding.ivMyCollEmpty.setVisibility(View.VISIBLE);
        }
    }
}
