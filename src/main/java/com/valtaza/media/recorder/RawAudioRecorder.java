/*
 * Records raw audio samples to a file through one shared instance: start launches a RecordingTask
 * thread that opens the AudioRecord, writes reads to the file and sets REC. pause, resume and stop
 * just change the state, which the recording loop polls. Time is summed per REC segment, so paused
 * spans are excluded. Each state change is posted to the main looper.
 */
package com.valtaza.media.recorder;

import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.tasks.DispatchTask;

@Keep
public class RawAudioRecorder {

    @Keep
    public static class RecParam {
        int audioSource;
        int sampleRateInHz;
        int channelConfig;
        int audioFormat;
        int bufferSizeInBytes;
        long recDuration;
        String recFilePath;

        public RecParam(int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bufferSizeInBytes, long recDuration, String recFilePath) {
            this.audioSource = audioSource;
            this.sampleRateInHz = sampleRateInHz;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
            this.bufferSizeInBytes = bufferSizeInBytes;
            this.recDuration = recDuration;
            this.recFilePath = recFilePath;
        }

        @Keep
        public static class Builder {
            int audioSource;
            int sampleRateInHz;
            int channelConfig;
            int audioFormat;
            /**
             * 0 means no time limit; RecordingTask checks the limit only when it is above 0.
             */
            long recDuration = 0;
            String recFilePath;

            public Builder audioSource(int audioSource) {
                this.audioSource = audioSource;
                return this;
            }

            public Builder sampleRateInHz(int sampleRateInHz) {
                this.sampleRateInHz = sampleRateInHz;
                return this;
            }

            public Builder channelConfig(int channelConfig) {
                this.channelConfig = channelConfig;
                return this;
            }

            public Builder audioFormat(int audioFormat) {
                this.audioFormat = audioFormat;
                return this;
            }

            public Builder recDuration(long recDuration) {
                this.recDuration = recDuration;
                return this;
            }

            public Builder recFilePath(String recFilePath) {
                this.recFilePath = recFilePath;
                return this;
            }

            public RecParam build() {
                // getMinBufferSize returns a negative error code for an unsupported rate, channel
                // or format combination, so build fails early; the size it returns is reused as
                // both the AudioRecord buffer and the read chunk.
                int bufferSize = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat);
                if (bufferSize <= 0) {
                    throw new RuntimeException("build: this device do not support"
                        + " sampleRateInHz:" + sampleRateInHz
                        + ", channelConfig:" + channelConfig
                        + ", audioFormat:" + audioFormat);
                }
                if (TextUtils.isEmpty(recFilePath)) {
                    throw new RuntimeException("build: you have to call recFilePath(String recFilePath) to set the recFilePath.");
                }
                return new RecParam(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSize, recDuration, recFilePath);
            }
        }
    }

    private Handler mHandler;
    RecordState mState = RecordState.IDLE;

    /**
     * Start of the current REC segment; set when recording begins and on resume.
     */
    long mStartRecTime;
    long mRecDuration = 0;//表示已经录制的时长(不包括暂停的时间),暂停的时候,把时长累加存储在这里
    String mRecFilePath;

    /**
     * True from start until the recording thread exits, which blocks a second concurrent task.
     */
    boolean isWorking = false;

    private RawAudioRecorder() {
        // Posting to the main looper makes each DispatchTask run on the main thread, whichever
        // thread changed the state.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private static RawAudioRecorder sInstance;

    public static synchronized RawAudioRecorder getInstance() {
        if (sInstance == null) {
            sInstance = new RawAudioRecorder();
        }
        return sInstance;
    }

    public RecordState getState() {
        return mState;
    }

    public void start(@NonNull RecParam recParam) {
        // 正在工作的时候,再次调用start是无效的
        if (isWorking) {
            return;
        }
        isWorking = true;
        // The duration is reset here, while the new task stamps mStartRecTime once the AudioRecord
        // starts.
        mRecDuration = 0;
        new Thread(new RecordingTask(this, recParam)).start();
    }

    public void pause() {
        // Calls made before the task reaches REC are ignored, because the state is still IDLE.
        if (mState != RecordState.REC) {
            return;
        }
        mRecDuration += System.currentTimeMillis() - mStartRecTime;//把录制的时间累加起来
        onStateChanged(mState, RecordState.PAUSE);
    }

    public void resume() {
        if (mState != RecordState.PAUSE) {
            return;
        }
        mStartRecTime = System.currentTimeMillis();
        onStateChanged(mState, RecordState.REC);
    }

    public void stop() {
        if (mState == RecordState.IDLE) {
            return;
        }
        // In PAUSE the segment was already added by pause, so only REC adds time; setting IDLE
        // ends the loop in RecordingTask, which then releases the device.
        if (mState == RecordState.REC) {
            mRecDuration += System.currentTimeMillis() - mStartRecTime;//把录制的时间累加起来
        }
        onStateChanged(mState, RecordState.IDLE);
    }

    public String getRecFilePath() {
        return mRecFilePath;
    }

    /**
     * Example: recording from 1000 ms, paused at 4000 ms, resumed at 10000 ms and queried at 12000
     * ms gives 3000 + 2000 = 5000 ms.
     */
    public long getRecDuration() {
        long time = mRecDuration;
        if (mState == RecordState.REC) {
            time += System.currentTimeMillis() - mStartRecTime;
        }
        return time;
    }

    public RecordStateListener stateListener;

    public void setStateListener(RecordStateListener stateListener) {
        this.stateListener = stateListener;
    }

    final void onStateChanged(RecordState oldState, RecordState newState) {
        // Same-state transitions are dropped, so no duplicate event is posted.
        if (newState != oldState) {
            mState = newState;
            mHandler.post(new DispatchTask(this, oldState, newState));
        }
    }
}
