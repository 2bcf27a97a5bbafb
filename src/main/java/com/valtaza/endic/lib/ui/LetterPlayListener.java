/*
 * Connects audio playback events to the letter list, so the letter being played is marked while
 * the sound runs and unmarked once it stops.
 */
package com.valtaza.endic.lib.ui;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class LetterPlayListener implements SimpleAudioPlayer.IListener {
    public final LetterFragment fragment;

    public LetterPlayListener(LetterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayEnd() {
        // Passing null clears the mark when playback ends normally.
        fragment.mLetterAdapter.setPlayingLetter(null);
    }

    @Override
    public final void onPlayErr() {
        // An error clears the mark in the same way as a normal end, so a failed sound never leaves
        // a letter highlighted.
        fragment.mLetterAdapter.setPlayingLetter(null);
    }

    @Override
    public final void onPlayStart() {
        // Reads the fragment's current letter when playback starts, so the fragment must set
        // mPlayingLetter before it starts the player.
        fragment.mLetterAdapter.setPlayingLetter(fragment.mPlayingLetter);
    }
}
