/*
 * Adds a save step to the play fragment: subclasses start a save screen with REQ_GO_SAVE, and an
 * OK result is copied to the host activity, which then finishes. createEditorListener supplies the
 * callback for edits written to a save path.
 */
package com.valtaza.audio.edit;

import VideoHandle.OnEditorListener;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseAudioGoSaveFragment<DB extends ViewDataBinding> extends BaseAudioPlayFragment<DB> {

    static final protected int REQ_GO_SAVE = 1;

    public OnEditorListener createEditorListener(String savePath) {
        return new VoiceChangeCallback(this, savePath, 3);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Calling super first lets the play fragment see every result before the save code is
        // checked.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQ_GO_SAVE) {
            if (resultCode == Activity.RESULT_OK) {
                getActivity().setResult(Activity.RESULT_OK, data);
                getActivity().finish();
            }
        }
    }

}
