/*
 * Switches the phonetic detail screen's play button between an animated "playing" GIF and the
 * static play image, following the audio player's start, end and error events.
 */
package com.valtaza.endic.lib.ui;

import com.bumptech.glide.Glide;
import com.valtaza.endic.lib.R;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class PhoneticDetailAudioListener implements SimpleAudioPlayer.IListener {
    public final PhoneticDetailFragment fragment;

    public PhoneticDetailAudioListener(PhoneticDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayEnd() {
        // The player can report after the fragment has left its activity. Updating the binding
        // only while the fragment is added avoids touching a detached screen.
        if (fragment.isAdded()) {
            fragment.mDataBinding.ivPlay.setImageResource(R.drawable.ic_ed_phonetic_play);
        }
    }

    @Override
    public final void onPlayErr() {
        // An error is handled exactly like a normal end.
        onPlayEnd();
    }

    @Override
    public final void onPlayStart() {
        if (fragment.isAdded()) {
            // Glide loads the drawable as an animated GIF into the play button and is scoped to
            // that view.
            Glide.with(fragment.mDataBinding.ivPlay).asGif().load(R.drawable.ic_ed_playing).into(fragment.mDataBinding.ivPlay);
        }
    }
}
