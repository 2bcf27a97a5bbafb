package com.valtaza.endic.lib.ui;

import com.bumptech.glide.Glide;

import stark.common.basic.sound.SimpleAudioPlayer;

public final class PhoneticCompareAudioListener implements SimpleAudioPlayer.IListener {
    public final PhoneticCompareDetailFragment fragment;

    public PhoneticCompareAudioListener(PhoneticCompareDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayEnd() {
        if (fragment.isAdded()) {
            fragment.mIvPlayingView.setImageResource(2131231204);
        }
    }

    @Override
    public final void onPlayErr() {
        onPlayEnd();
    }

    @Override
    public final void onPlayStart() {
        if (fragment.isAdded()) {
            Glide.with(fragment.mIvPlayingView).asGif().load(Integer.valueOf(2131231198)).into(fragment.mIvPlayingView);
        }
    }
}
