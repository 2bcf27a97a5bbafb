package com.valtaza.tts.lib;

import android.speech.tts.TextToSpeech;

import com.blankj.utilcode.util.Utils;

import tts.TtsCallback;
import tts.TtsInitListener;

/**
 * Text to speech over the platform engine; the callback gets the engine once it is ready.
 */
public class TtSpeaker {
    private final TextToSpeech mTts;

    public TtSpeaker(TtsCallback callback) {
        mTts = new TextToSpeech(Utils.getApp(), new TtsInitListener(0, this, callback));
    }

    /**
     * Init result of the engine, passed on to the callback.
     */
    public static void onEngineInit(TtSpeaker speaker, TtsCallback callback, int status) {
        if (callback != null) {
            callback.onInit(status == TextToSpeech.SUCCESS, speaker.mTts);
        }
    }

    public void speak(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    public void release() {
        mTts.shutdown();
    }
}
