/*
 * Runs on the thread that RawAudioRecorder.start creates and performs one whole recording: it
 * prepares the output file, streams AudioRecord reads into it while the shared state allows, then
 * releases the device and returns the recorder to IDLE.
 */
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
        FileOutputStream outputStream = null;
        AudioRecord audioRecord = null;

        int audioSource = param.audioSource;
        int sampleRateInHz = param.sampleRateInHz;
        int channelConfig = param.channelConfig;
        int audioFormat = param.audioFormat;
        int bufferSizeInBytes = param.bufferSizeInBytes;
        long recDuration = param.recDuration;
        String recFilePath = param.recFilePath;
        // Published before anything can fail; the catch below resets it to null, so a failed run
        // reports no file.
        recorder.mRecFilePath = recFilePath;

        File outFile = FileUtils.getFileByPath(recFilePath);
        // If the old file cannot be deleted, creation is skipped, and the FileOutputStream below
        // truncates it anyway.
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
            recorder.onStateChanged(recorder.mState, RecordState.REC);

            //循环将录音数据写到文件
            while (recorder.mState != RecordState.IDLE) {
                // The read runs in every state, so while paused the data is read and dropped
                // instead of written.
                int ret = audioRecord.read(audioData, 0, audioData.length);

                if (recorder.mState != RecordState.REC) {
                    continue;
                }

                outputStream.write(audioData, 0, ret);

                // Example: a 60000 ms limit with 50000 ms from earlier segments breaks once the
                // current segment reaches 10000 ms.
                if (recDuration > 0) {
                    long recorded = recorder.mRecDuration + (System.currentTimeMillis() - recorder.mStartRecTime);
                    if (recorded >= recDuration) {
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
                // stop is called only on an initialized AudioRecord, while release is always
                // called.
                if (audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    audioRecord.stop();
                }
                audioRecord.release();
            }
        }

        // Reached after stop, the limit break or an error; a no-op if stop already set IDLE.
        // isWorking is cleared last, so start cannot launch a new task before this one is done.
        recorder.onStateChanged(recorder.mState, RecordState.IDLE);
        recorder.isWorking = false;
    }
}
