/*
 * Drives the shared raw audio recorder with fixed speech settings and sends a recorded PCM file to
 * the app server's short speech recognition. The expected order is startRecAudio, then
 * stopRecAudio, then startRecognize with the recorded path. getRecFilePath reads that path back
 * from the recorder. One instance serves the whole process.
 */
package com.valtaza.speechrec.lib;

import android.media.AudioFormat;
import android.media.MediaRecorder;

import androidx.lifecycle.LifecycleOwner;

import com.valtaza.media.recorder.RawAudioRecorder;
import com.valtaza.media.recorder.RecordStateListener;

import api.ApiServiceFactory;
import identify.IdentifyCallback;
import stark.common.apis.SpeechApi;
import stark.common.basic.appserver.AppServerConst;

/**
 * Short speech recognition: records 16 kHz mono 16-bit PCM (at most 60 s) and recognises it.
 */
public class ShortSpeechRecognizer {
    /**
     * Recording limit in milliseconds, handed to the recorder.
     */
    private static final long MAX_DURATION = 60_000L;
    private static ShortSpeechRecognizer sInstance;
    private SpeechApi mSpeechApi;

    public static synchronized ShortSpeechRecognizer getInstance() {
        if (sInstance == null) {
            sInstance = new ShortSpeechRecognizer();
        }
        return sInstance;
    }

    /**
     * Goes to the recorder singleton, so the listener is shared by everything that uses the
     * recorder.
     */
    public void setStateListener(RecordStateListener listener) {
        RawAudioRecorder.getInstance().setStateListener(listener);
    }

    /**
     * At these settings one second is 16000 samples × 2 bytes = 32000 bytes, so a full 60 s take
     * is 1,920,000 bytes of PCM.
     */
    public void startRecAudio(String recFilePath) {
        RawAudioRecorder.getInstance().start(new RawAudioRecorder.RecParam.Builder()
                .audioSource(MediaRecorder.AudioSource.MIC)
                .sampleRateInHz(16000)
                .channelConfig(AudioFormat.CHANNEL_IN_MONO)
                .audioFormat(AudioFormat.ENCODING_PCM_16BIT)
                .recDuration(MAX_DURATION)
                .recFilePath(recFilePath)
                .build());
    }

    public void stopRecAudio() {
        RawAudioRecorder.getInstance().stop();
    }

    public String getRecFilePath() {
        return RawAudioRecorder.getInstance().getRecFilePath();
    }

    /**
     * The callback gets a ShortSpeechRecRet on the main thread.
     */
    public void startRecognize(LifecycleOwner owner, String pcmPath, IdentifyCallback callback) {
        // Built on the first request from the app server base URL, then reused for every later
        // one.
        if (mSpeechApi == null) {
            mSpeechApi = new SpeechApi(new ApiServiceFactory(AppServerConst.getBaseUrl()));
        }
        mSpeechApi.shortSpeechRecognize(owner, pcmPath, callback);
    }
}
