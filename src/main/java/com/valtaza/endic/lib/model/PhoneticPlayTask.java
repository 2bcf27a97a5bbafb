package com.valtaza.endic.lib.model;

import android.media.MediaPlayer;
import android.net.Uri;

import stark.common.basic.sound.SimpleAudioPlayer;

/**
 * Plays assets phonetic/audio/&lt;phonetic&gt;.mp3; asset names are Uri-encoded symbols (aapt takes
 * ASCII names only).
 */
public final class PhoneticPlayTask implements SimpleAudioPlayer.IPlayTask {
    public final String phonetic;
    public final int kind;

    public PhoneticPlayTask(String phonetic, int kind) {
        this.phonetic = phonetic;
        this.kind = kind;
    }

    @Override
    public void setDataSource(MediaPlayer player) {
        EnAudioPlayer.loadPhoneticAudio(Uri.encode(phonetic), player);
    }
}
