/*
 * Finishes setting up a TextToSpeech engine once it reports it is ready. The type code picks one
 * of three owners: 0 for ScriptExerciseActivity, 1 for ScriptReadActivity, any other value for
 * HomeFragment. The owner is stored as Object and cast in each branch, so the code and the owner's
 * class must match, or onInit throws ClassCastException. The two script screens get English at
 * normal pitch and rate, plus an UtteranceCallback with the same code. The home screen gets
 * Chinese and no progress listener.
 */
package flc.ast.activity;

import android.speech.tts.TextToSpeech;

import flc.ast.fragment.HomeFragment;

import java.util.Locale;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final int type;
    public final Object activity;

    public TtsInitListener(Object obj, int type) {
        this.type = type;
        this.activity = obj;
    }

    @Override
    public final void onInit(int status) {
        switch (type) {
            case 0:
                // On any status other than SUCCESS nothing is set, and the engine keeps its
                // defaults.
                if (status == TextToSpeech.SUCCESS) {
                    ScriptExerciseActivity scriptExerciseActivity = (ScriptExerciseActivity) this.activity;
                    ScriptExerciseActivity.getTextToSpeech(scriptExerciseActivity).setLanguage(Locale.ENGLISH);
                    ScriptExerciseActivity.getTextToSpeech(scriptExerciseActivity).setPitch(1.0f);//音调
                    ScriptExerciseActivity.getTextToSpeech(scriptExerciseActivity).setSpeechRate(1.0f);//语速
                    ScriptExerciseActivity.getTextToSpeech(scriptExerciseActivity).setOnUtteranceProgressListener(new UtteranceCallback(this, 0));
                }
                return;
            case 1:
                if (status == TextToSpeech.SUCCESS) {
                    ScriptReadActivity scriptReadActivity = (ScriptReadActivity) this.activity;
                    ScriptReadActivity.getTextToSpeech(scriptReadActivity).setLanguage(Locale.ENGLISH);
                    ScriptReadActivity.getTextToSpeech(scriptReadActivity).setPitch(1.0f);//音调
                    ScriptReadActivity.getTextToSpeech(scriptReadActivity).setSpeechRate(1.0f);//语速
                    ScriptReadActivity.getTextToSpeech(scriptReadActivity).setOnUtteranceProgressListener(new UtteranceCallback(this, 1));
                }
                return;
            default:
                if (status == TextToSpeech.SUCCESS) {
                    HomeFragment homeFragment = (HomeFragment) this.activity;
                    HomeFragment.getTextToSpeech(homeFragment).setLanguage(Locale.CHINA);
                    HomeFragment.getTextToSpeech(homeFragment).setPitch(1.0f);//音调
                    HomeFragment.getTextToSpeech(homeFragment).setSpeechRate(1.0f);//语速
                }
                return;
        }
    }
}
