/*
 * Runs a script read-aloud screen: it lists the lines of the script picked through the static
 * selId, reads them aloud with TextToSpeech, and records the user's voice through a shared
 * RecordManager. initData creates the speech engine, loads the script, and registers this screen
 * as a listener on the recorder singleton. The record button either asks for the microphone
 * permission or stops a take that has run for at least 5 seconds. A finished file can be converted
 * to WAV and saved as a JSON entry under the "SCRIPT_READ_RECORD" preference key, which
 * ScriptRecordActivity reads. Static accessors expose the private state to helper objects outside
 * the class.
 */
package flc.ast.activity;

import VideoHandle.EpEditor;

import android.Manifest;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import callback.CrashReporter;

import app.click.ActivityClickListener;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import com.valtaza.media.recorder.RecordManager;

import app.dispatch.AccountDeletionHolder;
import app.dispatch.DispatchRunnable;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ScriptReadAdapter;
import flc.ast.bean.MyScriptRecordBean;
import flc.ast.databinding.ActivityScriptReadBinding;
import flc.ast.utils.PositionLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

import support.RecorderSetting;

public class ScriptReadActivity extends BaseAc<ActivityScriptReadBinding> {
    /**
     * Static, so it keeps its value across instances; getData turns it into a list index through
     * getPosition.
     */
    public static int selId;

    private RecordManager mAudioRecorder;
    private ScriptReadAdapter readAdapter;
    private Handler mHandler = new Handler();
    /**
     * Built once per activity and exposed through getTaskUpdateTime, so the handler gets the same
     * Runnable instance each time.
     */
    private Runnable mTaskUpdateTime = new DispatchRunnable(this, 13);

    /**
     * maxRead is only changed through setMaxRead, and nowRead is also set when a script line is
     * tapped.
     */
    private int maxRead = 0;
    private int nowRead = 0;
    private TextToSpeech myTTS;
    private boolean isOpenVoice = false;

    /**
     * Builds a fresh path under "/myTemp" with the WAV suffix and passes the source and target to
     * EpEditor's format conversion; the CrashReporter callback is given the target path.
     */
    private void convert2Wav(String srcPath) {
        String wavPath = FileUtil.generateFilePath("/myTemp", AudioFormat.WAV.getSuffix());
        EpEditor.audioFormatConvert(srcPath, wavPath, new CrashReporter(9, this, wavPath));
    }

    /**
     * These static getters and setters let code outside the class read and change private fields
     * and call private methods without widening their visibility.
     */
    public static RecordManager getAudioRecorder(ScriptReadActivity activity) {
        return activity.mAudioRecorder;
    }

    private void getData() {
        // An unknown selId maps to index 0, so the loader always gets a valid index.
        int idx = getPosition(selId);
        PositionLoader.load(this, idx, new AccountDeletionHolder(this, 15));
    }

    public static Handler getHandler(ScriptReadActivity activity) {
        return activity.mHandler;
    }

    public static Runnable getTaskUpdateTime(ScriptReadActivity activity) {
        return activity.mTaskUpdateTime;
    }

    private void initTextPlayer() {
        myTTS = new TextToSpeech(mContext, new TtsInitListener(this, 1));
    }

    public static int getMaxRead(ScriptReadActivity activity) {
        return activity.maxRead;
    }

    public static TextToSpeech getTextToSpeech(ScriptReadActivity activity) {
        return activity.myTTS;
    }

    public static int getNowRead(ScriptReadActivity activity) {
        return activity.nowRead;
    }

    public static ScriptReadAdapter getDetailsAdapter(ScriptReadActivity activity) {
        return activity.readAdapter;
    }

    public static void setMaxRead(ScriptReadActivity activity, int maxRead) {
        activity.maxRead = maxRead;
    }

    public static void setNowRead(ScriptReadActivity activity, int nowRead) {
        activity.nowRead = nowRead;
    }

    public static void accessConvert2Wav(ScriptReadActivity activity, String srcPath) {
        activity.convert2Wav(srcPath);
    }

    public static void accessSaveRecord(ScriptReadActivity activity, String path) {
        activity.saveRecord(path);
    }

    public static void callSpeakText(ScriptReadActivity activity, String text) {
        activity.speakText(text);
    }

    /**
     * Builds a one-item list for the new take and appends it to the stored JSON array, or writes
     * it alone when nothing usable is stored. nowTime comes from the current time and later serves
     * as the key for deletion in ScriptRecordActivity.
     */
    private void saveRecord(String path) {
        List<MyScriptRecordBean> mList = new ArrayList<>();
        String nowTime = TimeUtils.getNowString();
        String title = com.blankj.utilcode.util.FileUtils.getFileNameNoExtension(path);
        File file = com.blankj.utilcode.util.FileUtils.getFileByPath(path);
        // If the file cannot be resolved, -1 millis is formatted in place of the modification
        // time.
        String time = TimeUtils.millis2String(file == null ? -1L : file.lastModified(), "yyyy/MM/dd HH:mm");
        long duration = MediaUtil.getDuration(path);
        mList.add(new MyScriptRecordBean(nowTime, title, time, path, duration));
        String myScriptData = SPUtil.getString(mContext, "SCRIPT_READ_RECORD", "");
        // Each branch rewrites the whole array, so every earlier entry is kept and the new one is
        // added last.
        if (!TextUtils.isEmpty(myScriptData)) {
            List<MyScriptRecordBean> records = com.blankj.utilcode.util.GsonUtils.fromJson(myScriptData, new TypeToken<List<MyScriptRecordBean>>() {
            }.getType());
            if (records != null && records.size() > 0) {
                records.addAll(mList);
                String scriptData = com.blankj.utilcode.util.GsonUtils.toJson(records);
                SPUtil.putString(mContext, "SCRIPT_READ_RECORD", scriptData);
            } else {
                String scriptData = com.blankj.utilcode.util.GsonUtils.toJson(mList);
                SPUtil.putString(mContext, "SCRIPT_READ_RECORD", scriptData);
            }
        } else {
            String scriptData = com.blankj.utilcode.util.GsonUtils.toJson(mList);
            SPUtil.putString(mContext, "SCRIPT_READ_RECORD", scriptData);
        }
        // dismissDialog runs only after the preference write has finished.
        dismissDialog();
    }

    private void speakText(String text) {
        if (myTTS != null) {
            // A new random UUID is used as the utterance id, so each call is a distinct utterance.
            String utteranceId = UUID.randomUUID().toString();
            Bundle params = new Bundle();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, utteranceId);
            // QUEUE_ADD puts the text after anything still being spoken instead of cutting it off.
            myTTS.speak(text,
                    TextToSpeech.QUEUE_ADD,
                    params,
                    utteranceId);
        }
    }

    @Override
    public void initData() {
        initTextPlayer();
        getData();
        RecordManager instance;
        // Creates the recorder singleton lazily under the class lock, starting it in state 1 with
        // an empty listener list; later screens reuse it until onDestroy clears sInstance.
        synchronized (RecordManager.class) {
            if (RecordManager.sInstance == null) {
                RecordManager recordManager = new RecordManager();
                recordManager.listeners = new ArrayList<>();
                recordManager.state = 1;
                recordManager.startTask = new RecorderSetting(11);
                RecordManager.sInstance = recordManager;
            }
            instance = RecordManager.sInstance;
        }
        mAudioRecorder = instance;
        ScriptReadHolder holder = new ScriptReadHolder(this);
        // The contains check keeps this screen from being added as a listener a second time.
        synchronized (instance.listeners) {
            if (!instance.listeners.contains(holder)) {
                instance.listeners.add(holder);
            }
        }
    }

    @Override
    public void initView() {
        mDataBinding.tvBack.setOnClickListener(new ActivityClickListener(this, 10));
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivVia.setOnClickListener(this);
        mDataBinding.rvScript.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        readAdapter = new ScriptReadAdapter();
        mDataBinding.rvScript.setAdapter(readAdapter);
        readAdapter.setOnItemClickListener(this);
        // -1 starts the list with no line highlighted.
        readAdapter.currentPosition = -1;
    }

    @Override
    public void onClickCallback(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivRecord) {
            RecordManager recordManager = mAudioRecorder;
            int recordState = recordManager.state;
            // state 1: not recording yet, state 2: recording in progress
            if (recordState == 1) {
                StkPermissionHelper.permission(Manifest.permission.RECORD_AUDIO, "stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_dsc)).callback(new ScriptReadPermissionCallback(this)).request();
            } else {
                // While recording (state 2), the elapsed time is the earlier recorded millis plus
                // the time since startTime; otherwise only the stored millis count. Example: 3000
                // ms stored and a start 2500 ms ago give 5500 ms, which is enough to stop.
                long recordMills = recordState == 2
                        ? System.currentTimeMillis() + recordManager.recordedMillis - recordManager.startTime
                        : recordManager.recordedMillis;
                if (recordMills >= 5000L) {
                    // Speech is stopped before the recorder so reading does not continue over the
                    // finished take.
                    myTTS.stop();
                    mDataBinding.llRecordDone.setVisibility(View.VISIBLE);
                    mDataBinding.llRecordBar.setVisibility(View.GONE);
                    recordManager.stopRecording();
                } else {
                    ToastUtils.showShort(getString(R.string.record_time_doc) + "5" + getString(R.string.record_time_doc_unit));
                }
            }
        } else if (id == R.id.ivVia) {
            isOpenVoice = !isOpenVoice;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recorder is stopped, its listeners dropped and the singleton cleared, so the next
        // initData builds a new RecordManager.
        myTTS.shutdown();
        if (mAudioRecorder != null) {
            mAudioRecorder.stopRecording();
            mAudioRecorder.listeners.clear();
            RecordManager.sInstance = null;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The highlight and the reading position both follow the tapped row.
        readAdapter.currentPosition = position;
        readAdapter.notifyDataSetChanged();
        nowRead = position;
    }

    private int getPosition(int id) {
        // Maps each listed id to a fixed index from 0 to 9; an id with no case, 7662 among them,
        // falls back to 0.
        if (id == 7665) return 0;
        if (id == 7664) return 1;
        if (id == 7663) return 2;
        if (id == 7661) return 3;
        if (id == 7660) return 4;
        if (id == 7659) return 5;
        if (id == 7658) return 6;
        if (id == 7657) return 7;
        if (id == 7656) return 8;
        if (id == 7655) return 9;
        return 0;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_script_read;
    }
}
