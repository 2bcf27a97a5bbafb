/*
 * Shows the recordings saved under the "SCRIPT_READ_RECORD" preference key as a list, plays them
 * with an FmodAudioPlayer and deletes them by their nowTime value. getData rebuilds the list from
 * stored JSON and shows an empty image when there is nothing to show. A play tap on the selected
 * row toggles pause and resume, while a tap on another row starts that file from the beginning. A
 * long press switches the adapter's edit highlight on and off.
 */
package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.click.ActivityClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;

import app.dispatch.DispatchRunnable;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScriptRecordAdapter;
import flc.ast.bean.MyScriptRecordBean;
import flc.ast.databinding.ActivityScriptRecordBinding;

import java.util.List;

import audio.FmodAudioPlayer;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

public class ScriptRecordActivity extends BaseAc<ActivityScriptRecordBinding> implements OnItemLongClickListener {
    private ScriptRecordAdapter recordAdapter;
    private FmodAudioPlayer mFmodAudioPlayer;
    /**
     * -1 matches no row, so the first play tap always takes the branch that starts a new file.
     */
    private int selPosition = -1;
    private boolean isEdit = false;

    /**
     * Shows a progress dialog, removes entries whose nowTime equals the given value, writes the
     * list back, and after 500 ms posts a DispatchRunnable on a new Handler.
     */
    private void deleteRecord(String nowTime) {
        showDialog(getString(R.string.record_deleting));
        String recordJson = SPUtil.getString(mContext, "SCRIPT_READ_RECORD", "");
        // Returns here when nothing is stored, so no write and no delayed task happen.
        if (TextUtils.isEmpty(recordJson)) return;

        List<MyScriptRecordBean> records = com.blankj.utilcode.util.GsonUtils.fromJson(recordJson, new TypeToken<List<MyScriptRecordBean>>() {
        }.getType());
        if (records != null && records.size() > 0) {
            for (int i = 0; i < records.size(); i++) {
                if (records.get(i).getNowTime().equals(nowTime)) {
                    records.remove(i);
                }
            }
            String scriptData = com.blankj.utilcode.util.GsonUtils.toJson(records);
            SPUtil.putString(mContext, "SCRIPT_READ_RECORD", scriptData);
        }
        // The 500 ms delay lets the write finish before the follow-up task runs.
        new Handler().postDelayed(new DispatchRunnable(this, 14), 500);
    }

    public static FmodAudioPlayer getFmodAudioPlayer(ScriptRecordActivity activity) {
        return activity.mFmodAudioPlayer;
    }

    private void getData() {
        // Starts with the empty view shown and switches to the list only when the stored JSON
        // parses to a non-empty list.
        mDataBinding.rvScriptRecord.setVisibility(View.GONE);
        mDataBinding.ivScriptRecordEmpty.setVisibility(View.VISIBLE);
        String recordJson = SPUtil.getString(mContext, "SCRIPT_READ_RECORD", "");
        if (TextUtils.isEmpty(recordJson)) return;
        List<MyScriptRecordBean> records = com.blankj.utilcode.util.GsonUtils.fromJson(recordJson, new TypeToken<List<MyScriptRecordBean>>() {
        }.getType());
        if (records != null && records.size() > 0) {
            recordAdapter.setList(records);
            mDataBinding.rvScriptRecord.setVisibility(View.VISIBLE);
            mDataBinding.ivScriptRecordEmpty.setVisibility(View.GONE);
        }
    }

    public static ScriptRecordAdapter getRecordAdapter(ScriptRecordActivity activity) {
        return activity.recordAdapter;
    }

    public static int getSelPosition(ScriptRecordActivity activity) {
        return activity.selPosition;
    }

    public static void resetSelPosition(ScriptRecordActivity activity) {
        // Sets the position to 0, not back to the initial -1.
        activity.selPosition = 0;
    }

    public static void accessGetData(ScriptRecordActivity activity) {
        activity.getData();
    }

    @Override
    public void initData() {
        getData();
        // The player is built after getData, and its listener is set before any play call can
        // happen.
        mFmodAudioPlayer = new FmodAudioPlayer(mContext);
        mFmodAudioPlayer.listener = new ScriptRecordPlayListener(this);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.tvScriptRecordBack.setOnClickListener(new ActivityClickListener(this, 11));
        mDataBinding.rvScriptRecord.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new ScriptRecordAdapter();
        mDataBinding.rvScriptRecord.setAdapter(recordAdapter);
        // Only the delete and play views are registered for child clicks, so onItemClickCallback
        // branches on just those two ids.
        recordAdapter.addChildClickViewIds(R.id.ivDeleteItem, R.id.ivPlay);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.setOnItemChildClickListener(this);
        recordAdapter.setOnItemLongClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFmodAudioPlayer != null) {
            mFmodAudioPlayer.release();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivDeleteItem) {
            String nowTime = recordAdapter.getItem(position).getNowTime();
            deleteRecord(nowTime);
        } else if (id == R.id.ivPlay) {
            // Same row: pause while playing, restart the file if stopped, otherwise resume.
            if (position == selPosition) {
                if (mFmodAudioPlayer.playing) {
                    mFmodAudioPlayer.pause();
                } else if (mFmodAudioPlayer.stopped) {
                    mFmodAudioPlayer.play(recordAdapter.getItem(position).videoPath);
                } else {
                    mFmodAudioPlayer.resume();
                }
            } else {
                // Another row: every selected flag is cleared and the list redrawn before that
                // row's file plays. Example: playing row 0 and then tapping play on row 2 sets
                // selPosition to 2 and starts row 2 from the beginning.
                for (MyScriptRecordBean record : recordAdapter.getValidData()) {
                    record.selected = false;
                }
                recordAdapter.notifyDataSetChanged();
                selPosition = position;
                mFmodAudioPlayer.play(recordAdapter.getItem(position).videoPath);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_script_record;
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rows marked selected ignore the long press. A second press on the current selectedIndex
        // turns edit mode off and sets the index to -1, and a press on any other row makes that
        // row the edited one.
        if (!recordAdapter.getItem(position).selected) {
            if (recordAdapter.selectedIndex == position) {

                if (isEdit) {
                    isEdit = false;
                    recordAdapter.selectedIndex = -1;
                } else {
                    isEdit = true;
                    recordAdapter.selectedIndex = position;
                }
            } else {
                isEdit = true;
                recordAdapter.selectedIndex = position;
            }
            recordAdapter.notifyDataSetChanged();
        }
        // Returns false, so the long click is not reported as handled.
        return false;
    }
}
