/*
 * Shows the user's collected words in a vertical list with pull-to-refresh and load-more. Tapping
 * a row's speaker pronounces the word, and tapping its right-hand area opens WordDetailsActivity.
 * Loading goes through getData, which hands the activity to MyCollCallback; that callback and the
 * refresh listener reach the page, adapter, highlight index and refresh delay through the static
 * accessors. oldPosition tracks the one highlighted row. Returning from the details screen with
 * RESULT_OK under request code 1001 reloads the list from page 0.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback.CallbackDispatcher;
import app.device.DeviceInfoHolder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.valtaza.endic.lib.model.Pronouncer;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DictAdapter;
import flc.ast.databinding.ActivityMyCollBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

import app.click.ActivityClickListener;

public class MyCollActivity extends BaseAc<ActivityMyCollBinding> {

    private DictAdapter dictAdapter;
    /**
     * Delay in milliseconds passed to finishRefresh after a reload caused by returning from the
     * details screen; callbacks read it through getRefreshTime.
     */
    private int refreshTime = 200;
    /**
     * Page index of the list load; 0 means load from the start, and getData then also resets
     * oldPosition.
     */
    private int page = 0;
    /**
     * Adapter index of the row whose speaker was tapped last; that item is unselected before the
     * next one is selected.
     */
    private int oldPosition = 0;

    // Accessors used by the activity's callback classes.
    public static int getPage(MyCollActivity activity) {
        return activity.page;
    }

    public static DictAdapter getDictAdapter(MyCollActivity activity) {
        return activity.dictAdapter;
    }

    public static int getOldPosition(MyCollActivity activity) {
        return activity.oldPosition;
    }

    public static void setPage(MyCollActivity activity, int page) {
        activity.page = page;
    }

    public static int getRefreshTime(MyCollActivity activity) {
        return activity.refreshTime;
    }

    public static void callGetData(MyCollActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_my_coll;
    }

    @Override
    public void initView() {
        mDataBinding.titleView.setOnClickListener(new ActivityClickListener(this, 5));

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        dictAdapter = new DictAdapter();
        mDataBinding.recyclerView.setAdapter(dictAdapter);
        dictAdapter.addChildClickViewIds(R.id.ll_speaker, R.id.rlt_right);
        dictAdapter.setOnItemClickListener(this);
        dictAdapter.setOnItemChildClickListener(this);
    }

    private void getData() {
        // A load from page 0 replaces the list, so the stored highlight index is reset instead of
        // pointing at a row of the old data.
        if (page == 0) oldPosition = 0;
        RxUtil.create(new MyCollCallback(this));
    }

    @Override
    public void initData() {
        // The pronouncer listener is registered before the first load, and onDestroy clears it
        // again.
        Pronouncer.getInstance().setListener(new CallbackDispatcher(this, 13));
        getData();
        mDataBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(mContext));
        mDataBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(mContext));
        mDataBinding.refreshLayout.setOnRefreshLoadMoreListener(new DeviceInfoHolder(this, 13));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && 1001 == requestCode) {
            page = 0;
            getData();
            mDataBinding.refreshLayout.finishRefresh(refreshTime);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pronouncer is a shared instance, so playback is stopped and its listener cleared so it
        // no longer calls back into this destroyed activity.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (FastClickUtil.isFastClick()) return;
        int id = view.getId();
        if (id == R.id.ll_speaker) {
            // The previous row is unselected before the tapped one is selected, so only one
            // highlight shows; tapping row 3 after row 1 refreshes rows 1 and 3 and leaves
            // oldPosition at 3.
            dictAdapter.getItem(oldPosition).setSelected(false);
            dictAdapter.notifyItemChanged(oldPosition);
            oldPosition = position;
            dictAdapter.getItem(position).setSelected(true);
            dictAdapter.notifyItemChanged(position);
            Pronouncer.getInstance().playByEn(dictAdapter.getItem(position).word_name);
        } else if (id == R.id.rlt_right) {
            // The details screen takes its input from these static fields, so they must be set
            // before it starts; the request code 1001 is matched in onActivityResult.
            WordDetailsActivity.isCollLook = true;
            WordDetailsActivity.myBean = dictAdapter.getItem(position);
            startActivityForResult(new Intent(this, WordDetailsActivity.class), 1001);
        }
    }
}
