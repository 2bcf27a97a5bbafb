/*
 * A SimpleAudioPlayer play task that fills the given MediaPlayer with one letter's audio through
 * EnAudioPlayer.loadLetterAudio when the player asks for its data source.
 */
package audio;

import android.media.MediaPlayer;

import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.bean.Letter;

import stark.common.basic.sound.SimpleAudioPlayer;

/**
 * Plays assets letter/audio/&lt;letter&gt;.mp3.
 */
public final class LetterPlayTask implements SimpleAudioPlayer.IPlayTask {
    public final Letter letter;
    public final int kind;

    public LetterPlayTask(Letter letter, int kind) {
        this.letter = letter;
        this.kind = kind;
    }

    @Override
    public void setDataSource(MediaPlayer player) {
        EnAudioPlayer.loadLetterAudio(letter, player);
    }
}
