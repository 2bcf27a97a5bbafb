package com.valtaza.audio.edit;

import com.demon.fmodsound.FmodSound;

import VideoHandle.OnEditorListener;
import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;
import voicechange.VoiceType;

/**
 * Writes the WAV copy of the voice change screen with the voice applied into outPath, then goes on as
 * an edit of that file.
 */
public class VoiceChangeSaveCallback implements RxUtil.Callback<Boolean> {
    private final AudioVoiceChangeFragment fragment;
    private final VoiceType voiceType;
    private final String outPath;

    public VoiceChangeSaveCallback(AudioVoiceChangeFragment fragment, VoiceType voiceType, String outPath) {
        this.fragment = fragment;
        this.voiceType = voiceType;
        this.outPath = outPath;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        String src = fragment.mConvertWavPath != null ? fragment.mConvertWavPath : fragment.mOriAudioPath;
        emitter.onNext(FmodSound.saveSound(src, voiceType.type, outPath) == 0);
    }

    @Override
    public void accept(Boolean success) {
        OnEditorListener listener = fragment.createEditorListener(outPath);
        if (success) {
            listener.onSuccess();
        } else {
            listener.onFailure();
        }
    }
}
