/*
 * A screen that lists saved translation records and lets the user select, speak, copy or delete
 * each one. The records are kept as a JSON array under the SPUtil key TRAN_RECORD and are parsed
 * with Gson into MyTranRecordBean objects for the adapter. getData decides between showing the
 * list and the empty view. deleteRecord rewrites the stored JSON and then schedules a
 * DispatchRunnable after 500 ms. A TtSpeaker is created in initView, used for the sound action and
 * released in onDestroy.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.valtaza.tts.lib.TtSpeaker;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.TranRecordAdapter;
import flc.ast.bean.MyTranRecordBean;
import flc.ast.databinding.ActivityTranRecordBinding;

import app.callback.CallbackDispatcher;
import app.click.ActivityClickListener;
import app.dispatch.DispatchRunnable;

import java.util.List;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class TranRecordActivity extends BaseAc<ActivityTranRecordBinding> {

    private TranRecordAdapter recordAdapter;
    /**
     * Row last marked selected, used to clear that row when a different one is chosen.
     * resetOldPosition sets it back to 0.
     */
    private int oldPosition = 0;
    private TtSpeaker myTTS;
    /**
     * Written only through setTtsReady.
     */
    private boolean isCnSpeak = true;

    // Accessors used by the activity's callback classes.
    public static void setTtsReady(TranRecordActivity activity, boolean ready) {
        activity.isCnSpeak = ready;
    }

    public static void resetOldPosition(TranRecordActivity activity) {
        activity.oldPosition = 0;
    }

    public static void refreshList(TranRecordActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_tran_record;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 17));

        mDataBinding.rvRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new TranRecordAdapter();
        mDataBinding.rvRecord.setAdapter(recordAdapter);
        // Only these four child ids are delivered as child clicks, and both item and child clicks
        // go to this activity.
        recordAdapter.addChildClickViewIds(R.id.itme_tran_select, R.id.itme_tran_sound, R.id.itme_tran_delete, R.id.itme_tran_copy);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);

        initMyTTS();

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        // Selection is exclusive. Tapping a selected row deselects it, and tapping another clears
        // the old row first. For example, with row 2 selected, tapping row 5 clears row 2 and sets
        // oldPosition to 5.
        if (id == R.id.itme_tran_select) {
            // 设置选中标识
            if (recordAdapter.getItem(position).c) {   // 判断事先的选中状态
                recordAdapter.getItem(position).c = false;   // 设置成非选中
                recordAdapter.notifyItemChanged(position);   // 刷新当前item
            } else {
                recordAdapter.getItem(oldPosition).c = false;   // 设置老的非选中
                recordAdapter.notifyItemChanged(oldPosition);  // 刷新老的item
                oldPosition = position;  // 老的position更新了
                recordAdapter.getItem(position).c = true;   // 设置成选中
                recordAdapter.notifyItemChanged(position);   // 刷新当前item
            }
            return;
        } else if (id == R.id.itme_tran_sound) {
            // 播放语音
            if (!TextUtils.isEmpty(recordAdapter.getItem(position).b)) {
                myTTS.speak(recordAdapter.getItem(position).b);
            }
            return;
        } else if (id == R.id.itme_tran_delete) {
            // The record's time string serves as its key for deletion.
            deleteRecord(recordAdapter.getItem(position).getTime());
            return;
        } else if (id == R.id.itme_tran_copy) {
            if (TextUtils.isEmpty(recordAdapter.getItem(position).b)) {
                ToastUtils.showShort(R.string.empty_hint);
                return;
            }
            // Field b is copied to the clipboard, then the row's selection flag is cleared and the
            // row redrawn.
            ClipboardUtils.copyText(recordAdapter.getItem(position).b);
            ToastUtils.showShort(R.string.copy_ok);
            recordAdapter.getItem(position).c = false;
            recordAdapter.notifyItemChanged(position);
            return;
        }
    }

    private void deleteRecord(String time) {
        showDialog(getString(R.string.is_deleting));
        // The progress dialog is shown before the stored JSON is read, filtered and written back.
        String recordJson = SPUtil.getString(mContext, "TRAN_RECORD", "");
        if (TextUtils.isEmpty(recordJson)) {
            return;
        }
        List<MyTranRecordBean> myTranRecordBeanList = GsonUtils.fromJson(recordJson, new TypeToken<List<MyTranRecordBean>>() {
        }.getType());
        if (myTranRecordBeanList != null && myTranRecordBeanList.size() > 0) {
            // Every entry whose time equals the given string is removed, then the remaining list
            // is serialised back under the same key.
            for (int i = 0; i < myTranRecordBeanList.size(); i++) {
                if (time.equals(myTranRecordBeanList.get(i).getTime())) {
                    myTranRecordBeanList.remove(i);
                }
            }
            String newRecordJson = GsonUtils.toJson(myTranRecordBeanList);
            SPUtil.putString(mContext, "TRAN_RECORD", newRecordJson);
        }
        // After a 500 ms delay a DispatchRunnable runs on a new Handler.
        new Handler().postDelayed(new DispatchRunnable(this, 16), 500);
    }

    private void getData() {
        // The screen defaults to the empty state and switches to the list only when the stored
        // JSON parses to a non-empty list.
        mDataBinding.rvRecord.setVisibility(View.GONE);
        mDataBinding.noRecord.setVisibility(View.VISIBLE);
        String recordJson = SPUtil.getString(mContext, "TRAN_RECORD", "");
        if (!TextUtils.isEmpty(recordJson)) {
            List<MyTranRecordBean> myTranRecordBeanList = GsonUtils.fromJson(recordJson, new TypeToken<List<MyTranRecordBean>>() {}.getType());
            if (myTranRecordBeanList != null && myTranRecordBeanList.size() > 0) {
                recordAdapter.setList(myTranRecordBeanList);
                mDataBinding.rvRecord.setVisibility(View.VISIBLE);
                mDataBinding.noRecord.setVisibility(View.GONE);
            }
        }
    }

    private void initMyTTS() {
        // The speaker reports back through a CallbackDispatcher. myTTS must exist before the sound
        // action or onDestroy calls it.
        myTTS = new TtSpeaker(new CallbackDispatcher(this, 16));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myTTS.release();
    }

}
