/*
 * Listens to an editor job that converts a recording. On success it saves the path into the
 * read-aloud screen's records; on failure it only dismisses that screen's dialog. Both steps are
 * posted to the UI thread, because the editor may call back from a worker thread.
 */
package callback;

import com.blankj.utilcode.util.ThreadUtils;

import flc.ast.activity.ScriptReadActivity;

import VideoHandle.OnEditorListener;

/**
 * Kind 9: the recording converted to WAV (path) is saved in the read aloud screen's records.
 */
public final class CrashReporter implements OnEditorListener {
    private final ScriptReadActivity activity;
    private final String path;

    /**
     * The constructor casts its Object arguments, so wrong argument types fail here with
     * ClassCastException.
     */
    public CrashReporter(int kind, Object activity, Object path) {
        this.activity = (ScriptReadActivity) activity;
        this.path = (String) path;
    }

    @Override
    public void onSuccess() {
        ThreadUtils.runOnUiThread(() -> ScriptReadActivity.accessSaveRecord(activity, path));
    }

    @Override
    public void onFailure() {
        ThreadUtils.runOnUiThread(activity::dismissDialog);
    }

    @Override
    public void onProgress(float progress) {
    }
}
