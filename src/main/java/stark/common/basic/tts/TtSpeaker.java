package stark.common.basic.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import tts.TtsInitListener;

/**
 * Text to speech over the platform engine.
 */
public class TtSpeaker {

    private final TextToSpeech mTts;

    public TtSpeaker(Context context, IInitListener listener) {
        mTts = new TextToSpeech(context.getApplicationContext(), new TtsInitListener(1, this, listener));
    }

    /**
     * Init result of the engine, passed on to the listener.
     */
    public static void onEngineInit(TtSpeaker speaker, IInitListener listener, int status) {
        if (listener != null) {
            listener.onInit(status == TextToSpeech.SUCCESS);
        }
    }

    public interface IInitListener {

        void onInit(boolean success);
    }
}
