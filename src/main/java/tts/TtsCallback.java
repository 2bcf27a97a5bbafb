/*
 * Callback receiving a success flag and the TextToSpeech instance it concerns.
 */
package tts;

import android.speech.tts.TextToSpeech;

public interface TtsCallback {

    void onInit(boolean success, TextToSpeech tts);
}
