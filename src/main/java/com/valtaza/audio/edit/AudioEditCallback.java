/*
 * Connects editor widgets to a play fragment. Start, move and end events of the crop track all
 * seek the player to the given time in the same way. A confirmed rename stores the name on the
 * result fragment and shows it.
 */
package com.valtaza.audio.edit;

import track.SeekListener;

/**
 * A moved handle of the crop track seeks the player there; a confirmed rename names the result.
 */
public class AudioEditCallback implements SeekListener, AudioActionListener {
    private final BaseAudioPlayFragment<?> fragment;

    public AudioEditCallback(BaseAudioPlayFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSeekStart(long time) {
        seekTo(time);
    }

    @Override
    public void onSeekEnd(long time) {
        seekTo(time);
    }

    @Override
    public void onSeekMove(long time) {
        seekTo(time);
    }

    /**
     * The long time is narrowed to int for the player. Events that arrive before the player exists
     * are ignored.
     */
    private void seekTo(long time) {
        if (fragment.mAudioPlayer != null) {
            fragment.mAudioPlayer.seekTo((int) time);
        }
    }

    @Override
    public void onConfirmClick(String name) {
        // The cast requires the fragment to be an AudioRetFragment whenever this acts as the
        // rename listener; otherwise a ClassCastException is thrown.
        AudioRetFragment f = (AudioRetFragment) fragment;
        f.mNewName = name;
        f.mDataBinding.resultText.setText(name);
    }
}
