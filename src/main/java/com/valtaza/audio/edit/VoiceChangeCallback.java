/*
 * Serves two roles chosen by kind. As a list click listener, it marks the picked voice type and
 * plays a preview. As an editor listener, it handles the end of an edit on the UI thread: it
 * closes the dialog and then either shows a failure toast or opens the result screen for the
 * output path. obj is the adapter in the click role and the output file path in the editor role,
 * so it must be built with the matching kind.
 */
package com.valtaza.audio.edit;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valtaza.audio.edit.adapter.VoiceTypeAdapter;

import VideoHandle.OnEditorListener;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Kind 0: a voice is picked (obj: the adapter) and previewed. For an edit into the file obj: kind 1 the
 * WAV copy of the voice change screen is ready, 2 a concat/mix is done, 3 another edit is done; 2 and 3
 * open the result screen.
 */
public class VoiceChangeCallback implements OnItemClickListener, OnEditorListener {
    private final Object fragment;
    private final Object obj;
    private final int kind;

    public VoiceChangeCallback(Object fragment, Object obj, int kind) {
        this.fragment = fragment;
        this.obj = obj;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        AudioVoiceChangeFragment f = (AudioVoiceChangeFragment) fragment;
        VoiceTypeAdapter voiceTypeAdapter = (VoiceTypeAdapter) obj;
        // The selection is kept on the adapter, and a full refresh redraws both the old and the
        // new highlight.
        voiceTypeAdapter.selectedType = voiceTypeAdapter.getItem(position);
        voiceTypeAdapter.notifyDataSetChanged();
        if (f.mFmodAudioPlayer != null) {
            f.mFmodAudioPlayer.status = voiceTypeAdapter.selectedType.type;
            // Previews use the converted WAV copy when there is one, and the original file
            // otherwise.
            f.mFmodAudioPlayer.play(f.mConvertWavPath != null ? f.mConvertWavPath : f.mOriAudioPath);
        }
    }

    @Override
    public void onSuccess() {
        // Editor callbacks may arrive off the main thread, so the UI work is posted to it.
        ThreadUtils.runOnUiThread(() -> onDone(true));
    }

    @Override
    public void onFailure() {
        ThreadUtils.runOnUiThread(() -> onDone(false));
    }

    @Override
    public void onProgress(float progress) {
    }

    private void onDone(boolean success) {
        BaseNoModelFragment<?> f = (BaseNoModelFragment<?>) fragment;
        f.dismissDialog();
        if (!success) {
            // A failed WAV conversion clears the path, so later previews play the original file.
            if (kind == 1) {
                ((AudioVoiceChangeFragment) f).mConvertWavPath = null;
            }
            ToastUtils.showShort(R.string.ae_edit_fail);
        } else if (kind != 1) {
            // Kind 2 opens the result screen with mode 2 and kind 3 with mode 1. A successful kind
            // 1 opens nothing, since it only prepared the preview copy.
            AudioRetActivity.startForRet(f, (String) obj, kind == 2 ? 2 : 1);
        }
    }
}
