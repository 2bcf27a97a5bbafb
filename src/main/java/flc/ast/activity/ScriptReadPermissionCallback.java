/*
 * After the permission is granted, this shows a loading dialog and speaks the English text of the
 * item at the activity's read position. It then swaps the via icon for the record bar and starts
 * an AMR recording through the activity's RecordManager. The manager's recorder, filePath, state,
 * recordedMillis and startTime are all set here, so other code that reads them sees the new
 * recording.
 */
package flc.ast.activity;

import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.media.recorder.RecordManager;

import flc.ast.R;

import java.io.IOException;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StkPermissionHelper;

public final class ScriptReadPermissionCallback extends StkPermissionHelper.ACallback {
    public final ScriptReadActivity activity;

    public ScriptReadPermissionCallback(ScriptReadActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        activity.showDialog(activity.getString(R.string.rec_loading));
        ScriptReadActivity.callSpeakText(activity, ScriptReadActivity.getDetailsAdapter(activity).getItem(ScriptReadActivity.getNowRead(activity)).getEnglish());
        activity.mDataBinding.ivVia.setVisibility(View.GONE);
        activity.mDataBinding.llRecordBar.setVisibility(View.VISIBLE);
        RecordManager recordManager = ScriptReadActivity.getAudioRecorder(activity);
        // The earlier recording is stopped before the recorder field is replaced.
        recordManager.stopRecording();
        recordManager.recorder = new MediaRecorder();
        if (recordManager.startTask == null) {
            recordManager.startTask = recordManager.stopTask;
        }
        recordManager.startTask.getClass();
        // MediaRecorder needs this order: source, output format, encoder, output file, prepare,
        // start; called out of order it throws IllegalStateException.
        recordManager.recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recordManager.startTask.getClass();
        recordManager.recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        recordManager.startTask.getClass();
        recordManager.recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        recordManager.startTask.getClass();
        recordManager.recorder.setAudioSamplingRate(8000);
        recordManager.startTask.getClass();
        TextUtils.isEmpty(".amr");
        // The name is the app name, an underscore, the current milliseconds and ".amr", and
        // FileUtil places it under "/work/rec".
        String fileName = com.blankj.utilcode.util.Utils.getApp().getString(R.string.app_name) + "_" + System.currentTimeMillis() + ".amr";
        TextUtils.isEmpty("/work/rec");
        String outputFilePath = FileUtil.generateFilePathByName("/work/rec", fileName);
        recordManager.filePath = outputFilePath;
        recordManager.recorder.setOutputFile(outputFilePath);
        try {
            recordManager.recorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            recordManager.recorder.release();
            recordManager.recorder = null;
            ToastUtils.showShort(R.string.rec_start_fail);
            return;
        }
        recordManager.recorder.start();
        // State 2 is set and broadcast only after start succeeds.
        recordManager.state = 2;
        recordManager.notifyListeners(recordManager.state);
        recordManager.recordedMillis = 0L;
        recordManager.startTime = System.currentTimeMillis();
    }
}
