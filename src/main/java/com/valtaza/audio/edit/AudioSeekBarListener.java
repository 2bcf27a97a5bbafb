/*
 * Handles three seek bars, chosen by kind. Speed and pitch react live while the user drags: each
 * converts the progress with ProgressConvertUtil, updates its label and updates the player. The
 * position bar seeks only when the touch ends, not on every step of the drag.
 */
package com.valtaza.audio.edit;

import android.widget.SeekBar;

import stark.common.basic.utils.ProgressConvertUtil;

/**
 * Seek bars of the editor: kind 0 speed and 1 pitch of the pitch/speed screen, 2 the play position.
 */
public class AudioSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final BaseAudioPlayFragment<?> fragment;
    private final int kind;

    public AudioSeekBarListener(BaseAudioPlayFragment<?> fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes that do not come from the user are ignored, so setting a bar from code does not
        // feed back into the player.
        if (!fromUser || kind == 2) {
            return;
        }
        // Kinds 0 and 1 require the fragment to be an AudioPitchSpeedFragment.
        AudioPitchSpeedFragment f = (AudioPitchSpeedFragment) fragment;
        if (kind == 0) {
            f.mSpeed = ProgressConvertUtil.progress2value(progress, 0.5f, 2f, 15);
            f.updateSpeedTxtValue();
            if (f.mAudioPlayer != null) {
                f.mAudioPlayer.setSpeed(f.mSpeed);
            }
        } else {
            f.mPitch = ProgressConvertUtil.progress2value(progress, 0.1f, 2f, 19);
            f.updatePitchTxtValue();
            if (f.mAudioPlayer != null) {
                f.mAudioPlayer.setPitch(f.mPitch);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The bar's progress is used directly as the player position.
        if (kind == 2 && fragment.mAudioPlayer != null) {
            fragment.mAudioPlayer.seekTo(seekBar.getProgress());
        }
    }
}
