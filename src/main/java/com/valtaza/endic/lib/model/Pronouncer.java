/*
 * Keeps at most one MediaPlayer: each play call stops the current one, streams the word's audio by
 * URL, and reports start, completion and error to the single listener set by setListener.
 */
package com.valtaza.endic.lib.model;

import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.Keep;

import stark.common.api.ServerUrl;

/**
 * Plays the pronunciation of a word, fetched from the word-audio server (type 1 UK, 2 US).
 */
@Keep
public class Pronouncer {
    private static Pronouncer sInstance;

    private MediaPlayer mPlayer;
    private PlayStateListener mListener;

    private Pronouncer() {
    }

    public static synchronized Pronouncer getInstance() {
        if (sInstance == null) {
            sInstance = new Pronouncer();
        }
        return sInstance;
    }

    public void setListener(PlayStateListener listener) {
        mListener = listener;
    }

    public void playByEn(String word) {
        play(word, 1);
    }

    public void playByAm(String word) {
        play(word, 2);
    }

    private void play(String word, int type) {
        stop();
        MediaPlayer player = new MediaPlayer();
        mPlayer = player;
        // prepareAsync returns at once, so playback and onPlayStart wait for this callback.
        player.setOnPreparedListener(mp -> {
            mp.start();
            if (mListener != null) mListener.onPlayStart();
        });
        player.setOnCompletionListener(mp -> {
            release(mp);
            if (mListener != null) mListener.onPlayComplete();
        });
        player.setOnErrorListener((mp, what, extra) -> {
            release(mp);
            if (mListener != null) mListener.onPlayErr();
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            // The word is URI-encoded so spaces and symbols cannot break the query; setDataSource
            // may throw, which the catch below handles.
            player.setDataSource(ServerUrl.base() + "/dictvoice?audio=" + Uri.encode(word) + "&type=" + type);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            release(player);
            if (mListener != null) mListener.onPlayErr();
        }
    }

    private void release(MediaPlayer player) {
        player.release();
        // Only the current player clears mPlayer, so releasing an older one cannot drop a newer
        // player.
        if (player == mPlayer) {
            mPlayer = null;
        }
    }

    public void stop() {
        if (mPlayer != null) {
            release(mPlayer);
        }
    }
}
