/*
 * Stops a MediaRecorder recording and tells each registered ScriptReadActivity holder about state
 * events; recorded time accrues only while in the RECORDING state.
 */
package com.valtaza.media.recorder;

import android.media.MediaRecorder;
import android.text.TextUtils;

import flc.ast.R;
import flc.ast.activity.ScriptReadActivity;
import flc.ast.activity.ScriptReadHolder;

import java.util.ArrayList;

import support.RecorderSetting;

public final class RecordManager {
    public MediaRecorder recorder;//录音对象
    public long recordedMillis = 0;//一个标记，表示已经录制的时长(不包括暂停的时间),暂停的时候,把时长累加存储在这里
    public int state;//当前的状态
    public long startTime;
    public String filePath;//真正的录音文件保存地址
    public ArrayList listeners;
    public RecorderSetting startTask;
    public RecorderSetting stopTask;
    static final int IDLE = 1;
    static final int RECORDING = 2;
    public static RecordManager sInstance;

    public final void stopRecording() {
        if (recorder != null) {
            //停止录音
            try {
                // stop can throw, for example when no data was captured, so it is caught to let
                // release and the state update still run.
                recorder.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
            recorder.release();//释放录音管理器资源
            recorder = null;
        }
        if (state == RECORDING) {
            recordedMillis += System.currentTimeMillis() - startTime;
        }
        // Listeners hear IDLE only on a real change, so repeated stops notify once.
        if (state != IDLE) {
            notifyListeners(IDLE);
        }
        state = IDLE;
    }


    /**
     * Runs under the list lock, and each element must be a ScriptReadHolder. RECORDING posts the
     * activity's update-time task and event 3 is skipped. Any other event removes that task and,
     * when the activity's recorder has a non-empty file path, shows the converting dialog and
     * starts conversion to WAV.
     */
    public final void notifyListeners(int event) {
        synchronized (listeners) {
            int size = listeners.size();
            for (int index = 0; index < size; index++) {
                ScriptReadActivity activity = ((ScriptReadHolder) listeners.get(index)).activity;
                if (event == RECORDING) {
                    ScriptReadActivity.getHandler(activity).post(ScriptReadActivity.getTaskUpdateTime(activity));
                    continue;
                }
                if (event == 3) {
                    continue;
                }
                ScriptReadActivity.getHandler(activity).removeCallbacks(ScriptReadActivity.getTaskUpdateTime(activity));
                String file_path = ScriptReadActivity.getAudioRecorder(activity).filePath;
                if (TextUtils.isEmpty(file_path)) {
                    continue;
                }
                activity.showDialog(activity.getString(R.string.rec_converting));
                ScriptReadActivity.accessConvert2Wav(activity, file_path);
            }
        }
    }
}
