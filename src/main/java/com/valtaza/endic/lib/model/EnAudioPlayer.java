/*
 * Loads and plays bundled mp3 assets for letters and phonetic symbols through one shared player
 * built on SimpleAudioPlayer. The static load methods point a caller's own MediaPlayer at an asset
 * file. The instance methods instead wrap the argument in a play task and hand it to the inherited
 * play method.
 */
package com.valtaza.endic.lib.model;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import audio.LetterPlayTask;

import com.blankj.utilcode.util.Utils;
import com.valtaza.endic.lib.model.bean.Letter;

import java.io.IOException;

import stark.common.basic.sound.SimpleAudioPlayer;

@Keep
public class EnAudioPlayer extends SimpleAudioPlayer {

    private static EnAudioPlayer sInstance;

    private EnAudioPlayer() {

    }

    public static void loadLetterAudio(Letter letter, MediaPlayer mediaPlayer) {
        setLetterSource(letter, mediaPlayer);
    }

    public static void loadPhoneticAudio(String phonetic, MediaPlayer mediaPlayer) {
        setPhoneticSource(phonetic, mediaPlayer);
    }

    /**
     * The single instance is created lazily under the class lock, so concurrent first calls still
     * share one player.
     */
    public static synchronized EnAudioPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new EnAudioPlayer();
        }
        return sInstance;
    }

    private static void setLetterSource(Letter letter, MediaPlayer mediaPlayer) {
        // The asset path comes from letter.content, so "A" gives letter/audio/A.mp3. The offset
        // and length select that file's slice of the packaged assets, and try-with-resources
        // closes the descriptor once setDataSource has used it. A missing asset only prints a
        // stack trace and leaves the player without a source.
        try (AssetFileDescriptor afd = Utils.getApp().getAssets().openFd("letter/audio/" + letter.content + ".mp3")) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void setPhoneticSource(String phonetic, MediaPlayer mediaPlayer) {
        try (AssetFileDescriptor afd = Utils.getApp().getAssets().openFd("phonetic/audio/" + phonetic + ".mp3")) {
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void playLetter(@NonNull Letter letter) {
        play(new LetterPlayTask(letter, 7));
    }

    public void playPhonetic(@NonNull String phonetic) {
        play(new PhoneticPlayTask(phonetic, 0));
    }
}
