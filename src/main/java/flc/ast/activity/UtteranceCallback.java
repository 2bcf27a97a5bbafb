/*
 * Follows speech progress for the two script screens and moves their highlighted line along. Its
 * type code matches the TtsInitListener it is built with: 0 for ScriptExerciseActivity, any other
 * value for ScriptReadActivity. The activity is reached through that listener's public field.
 * onStart highlights the line being read. onDone moves to the next line, starts over or stops.
 * onError stops playback, but only on the exercise screen. When a callback arrives off the main
 * thread it re-posts itself there first, so every view and adapter change happens on the main
 * thread.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import flc.ast.R;

public final class UtteranceCallback extends UtteranceProgressListener {
    public final int type;
    /**
     * This must be a TtsInitListener, because every callback casts it to reach the owning
     * activity.
     */
    public final TextToSpeech.OnInitListener initListener;

    public UtteranceCallback(TextToSpeech.OnInitListener onInitListener, int type) {
        this.type = type;
        this.initListener = onInitListener;
    }

    // the speech engine calls back on its own thread: the screens are updated on the main one
    private static boolean postedToMain(Runnable callback) {
        // On the main thread this returns false and the caller goes on inline. Otherwise it posts
        // the same call and returns true, so the caller exits and the work runs later, after this
        // callback has returned.
        if (Looper.myLooper() == Looper.getMainLooper()) return false;
        new Handler(Looper.getMainLooper()).post(callback);
        return true;
    }

    @Override
    public final void onStart(String utteranceId) {
        // The posted lambda calls onStart again on the main thread. There postedToMain returns
        // false and the body runs.
        if (postedToMain(() -> onStart(utteranceId))) return;
        switch (type) {
            case 0: {
                ScriptExerciseActivity scriptExerciseActivity = (ScriptExerciseActivity) ((TtsInitListener) this.initListener).activity;
                scriptExerciseActivity.dismissDialog();
                // The highlight follows nowRead, the index of the line being spoken, and
                // notifyDataSetChanged redraws the whole list to move it.
                ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).currentPosition = ScriptExerciseActivity.getNowRead(scriptExerciseActivity);
                ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).notifyDataSetChanged();
                return;
            }
            default: {
                ScriptReadActivity scriptReadActivity = (ScriptReadActivity) ((TtsInitListener) this.initListener).activity;
                scriptReadActivity.dismissDialog();
                ScriptReadActivity.getDetailsAdapter(scriptReadActivity).currentPosition = ScriptReadActivity.getNowRead(scriptReadActivity);
                ScriptReadActivity.getDetailsAdapter(scriptReadActivity).notifyDataSetChanged();
                return;
            }
        }
    }

    @Override
    public final void onDone(String utteranceId) {
        if (postedToMain(() -> onDone(utteranceId))) return;
        switch (type) {
            case 0: {
                ScriptExerciseActivity scriptExerciseActivity = (ScriptExerciseActivity) ((TtsInitListener) this.initListener).activity;
                if (ScriptExerciseActivity.getNowRead(scriptExerciseActivity) < ScriptExerciseActivity.getMaxRead(scriptExerciseActivity)) {
                    ScriptExerciseActivity.setNowRead(scriptExerciseActivity, ScriptExerciseActivity.getNowRead(scriptExerciseActivity) + 1);
                    ScriptExerciseActivity.callSpeakText(scriptExerciseActivity, ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).getItem(ScriptExerciseActivity.getNowRead(scriptExerciseActivity)).getEnglish());
                    ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).currentPosition = ScriptExerciseActivity.getNowRead(scriptExerciseActivity);
                    ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).notifyDataSetChanged();
                    scriptExerciseActivity.mDataBinding.rvScriptExercise.smoothScrollToPosition(ScriptExerciseActivity.getNowRead(scriptExerciseActivity));
                } else if (ScriptExerciseActivity.isLoop(scriptExerciseActivity)) {
                    ScriptExerciseActivity.setNowRead(scriptExerciseActivity, 0);
                    ScriptExerciseActivity.callSpeakText(scriptExerciseActivity, ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).getItem(ScriptExerciseActivity.getNowRead(scriptExerciseActivity)).getEnglish());
                    ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).currentPosition = ScriptExerciseActivity.getNowRead(scriptExerciseActivity);
                    ScriptExerciseActivity.getDetailsAdapter(scriptExerciseActivity).notifyDataSetChanged();
                    scriptExerciseActivity.mDataBinding.rvScriptExercise.smoothScrollToPosition(ScriptExerciseActivity.getNowRead(scriptExerciseActivity));
                } else {
                    // Without looping, playback ends. The index goes back to 0 so the next play
                    // starts from the top, the play icon comes back, and the spin animation is
                    // cancelled if there is one.
                    ScriptExerciseActivity.setNowRead(scriptExerciseActivity, 0);
                    ScriptExerciseActivity.stopPlaying(scriptExerciseActivity);
                    scriptExerciseActivity.mDataBinding.ivScriptExerciseListen.setImageResource(R.drawable.bofang3);
                    if (ScriptExerciseActivity.getRotateAnimator(scriptExerciseActivity) != null) {
                        ScriptExerciseActivity.getRotateAnimator(scriptExerciseActivity).cancel();
                    }
                }
                return;
            }
            default: {
                ScriptReadActivity scriptReadActivity = (ScriptReadActivity) ((TtsInitListener) this.initListener).activity;
                if (ScriptReadActivity.getNowRead(scriptReadActivity) < ScriptReadActivity.getMaxRead(scriptReadActivity)) {
                    ScriptReadActivity.setNowRead(scriptReadActivity, ScriptReadActivity.getNowRead(scriptReadActivity) + 1);
                    ScriptReadActivity.callSpeakText(scriptReadActivity, ScriptReadActivity.getDetailsAdapter(scriptReadActivity).getItem(ScriptReadActivity.getNowRead(scriptReadActivity)).getEnglish());
                    ScriptReadActivity.getDetailsAdapter(scriptReadActivity).currentPosition = ScriptReadActivity.getNowRead(scriptReadActivity);
                    ScriptReadActivity.getDetailsAdapter(scriptReadActivity).notifyDataSetChanged();
                    scriptReadActivity.mDataBinding.rvScript.smoothScrollToPosition(ScriptReadActivity.getNowRead(scriptReadActivity));
                } else {
                    // The read screen has no loop or stop branch. After the last line it only
                    // resets nowRead to 0 and scrolls back to the top, and it does not speak
                    // again.
                    ScriptReadActivity.setNowRead(scriptReadActivity, 0);
                    scriptReadActivity.mDataBinding.rvScript.smoothScrollToPosition(ScriptReadActivity.getNowRead(scriptReadActivity));
                }
                return;
            }
        }
    }

    @Override
    public final void onError(String utteranceId) {
        if (postedToMain(() -> onError(utteranceId))) return;
        switch (type) {
            case 0: {
                ScriptExerciseActivity scriptExerciseActivity = (ScriptExerciseActivity) ((TtsInitListener) this.initListener).activity;
                // On the exercise screen an error ends playback like reaching the end without
                // looping, except that nowRead keeps its value.
                ScriptExerciseActivity.stopPlaying(scriptExerciseActivity);
                scriptExerciseActivity.mDataBinding.ivScriptExerciseListen.setImageResource(R.drawable.bofang3);
                if (ScriptExerciseActivity.getRotateAnimator(scriptExerciseActivity) != null) {
                    ScriptExerciseActivity.getRotateAnimator(scriptExerciseActivity).cancel();
                }
                return;
            }
            // Errors on the read screen change nothing, so its highlight stays on the line that
            // failed.
            default:
                return;
        }
    }
}
