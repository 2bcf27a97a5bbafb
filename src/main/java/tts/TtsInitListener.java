/*
 * Forwards a TextToSpeech init status to one of two TtSpeaker classes. Kind 0 uses the imported
 * TtSpeaker with a TtsCallback, and any other kind uses the other TtSpeaker with its
 * IInitListener.
 */
package tts;

import android.speech.tts.TextToSpeech;

import com.valtaza.tts.lib.TtSpeaker;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    public final Object speaker, listener;

    public final int kind;

    public TtsInitListener(int kind, Object speaker, Object listener) {
        this.kind = kind;
        this.speaker = speaker;
        this.listener = listener;
    }

    @Override
    public final void onInit(int status) {
        // speaker and listener must match kind, or the casts fail.
        switch (kind) {
            case 0:
                TtSpeaker.onEngineInit((TtSpeaker) speaker, (TtsCallback) listener, status);
                return;
            default:
                stark.common.basic.tts.TtSpeaker.onEngineInit((stark.common.basic.tts.TtSpeaker) speaker, (stark.common.basic.tts.TtSpeaker.IInitListener) listener, status);
                return;
        }
    }
}
