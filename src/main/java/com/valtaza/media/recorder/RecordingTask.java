package com.valtaza.media.recorder;

import android.media.AudioRecord;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stark.common.basic.utils.IOUtil;

public final class RecordingTask implements Runnable {
    public final RawAudioRecorder recorder;
    public final RawAudioRecorder.RecParam param;

    public RecordingTask(RawAudioRecorder recorder, RawAudioRecorder.RecParam param) {
        this.recorder = recorder;
        this.param = param;
    }

    @Override
    public void run() {
        final RecordState idle = RecordState.IDLE;
        final RecordState rec = RecordState.REC;

        FileOutputStream outputStream = null;
        AudioRecord audioRecord = null;

        RawAudioRecorder.RecParam rP = param;
        int audioSource = rP.audioSource;
        int sampleRateInHz = rP.sampleRateInHz;
        int channelConfig = rP.channelConfig;
        int audioFormat = rP.audioFormat;
        int bufferSizeInBytes = rP.bufferSizeInBytes;
        long recDuration = rP.recDuration;
        String recFilePath = rP.recFilePath;
        recorder.mRecFilePath = recFilePath;

        File outFile = FileUtils.getFileByPath(recFilePath);
        if (outFile != null) {
            //删除已存在的文件
            if (!outFile.exists() || outFile.delete()) {
                //创建父目录
                if (FileUtils.createOrExistsDir(outFile.getParentFile())) {
                    try {
                        outFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        try {
            //创建输出流
            outputStream = new FileOutputStream(recFilePath);
            byte[] audioData = new byte[bufferSizeInBytes];

            //创建录音对象
            audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInBytes);

            //开启录音
            audioRecord.startRecording();
            recorder.mStartRecTime = System.currentTimeMillis();

            //把状态切换至REC
            recorder.onStateChanged(recorder.mState, rec);

            //循环将录音数据写到文件
            while (recorder.mState != idle) {
                int ret = audioRecord.read(audioData, 0, audioData.length);

                if (recorder.mState != rec) {
                    continue;
                }

                outputStream.write(audioData, 0, ret);

                if (recDuration > 0) {
                    long t = recorder.mRecDuration + (System.currentTimeMillis() - recorder.mStartRecTime);
                    if (t >= recDuration) {
                        break;
                    }
                }
            }
            outputStream.flush();
        } catch (Exception e) {
            e.printStackTrace();
            recorder.mRecFilePath = null;
        } finally {
            IOUtil.close(outputStream);
            if (audioRecord != null) {
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
        }

        recorder.onStateChanged(recorder.mState, idle);
        recorder.isWorking = false;
    }
}
