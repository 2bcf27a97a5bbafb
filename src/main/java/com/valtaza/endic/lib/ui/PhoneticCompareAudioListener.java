/*
 * Switches the compare screen's play icon between an animated "playing" GIF and the static play
 * image, following the audio player's start, end and error events.
 */
package com.valtaza.endic.lib.ui;

import com.bumptech.glide.Glide;
import com.valtaza.endic.lib.R;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class PhoneticCompareAudioListener implements SimpleAudioPlayer.IListener {
    public final PhoneticCompareDetailFragment fragment;

    public PhoneticCompareAudioListener(PhoneticCompareDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayEnd() {
        // The player can report after the fragment has left its activity. Updating the view only
        // while the fragment is added avoids touching a detached screen.
        if (fragment.isAdded()) {
            fragment.mIvPlayingView.setImageResource(R.drawable.ic_ed_phonetic_play);
        }
    }

    @Override
    public final void onPlayErr() {
        // An error restores the same static icon as a normal end.
        onPlayEnd();
    }

    @Override
    public final void onPlayStart() {
        if (fragment.isAdded()) {
            // Glide is tied to the image view's lifecycle and loads the drawable as an animated
            // GIF, so the icon keeps moving for as long as the sound plays.
            Glide.with(fragment.mIvPlayingView).asGif().load(R.drawable.ic_ed_playing).into(fragment.mIvPlayingView);
        }
    }
}
