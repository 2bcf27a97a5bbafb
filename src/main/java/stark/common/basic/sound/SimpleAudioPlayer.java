/*
 * Reuses one MediaPlayer. play resets it, lets the task set the source and prepares
 * asynchronously. The listeners then start playback and report start, end or error to one
 * listener.
 */
package stark.common.basic.sound;

import android.media.MediaPlayer;

/**
 * Plays one sound at a time over MediaPlayer; the task sets the data source.
 */
public class SimpleAudioPlayer {

    private MediaPlayer mPlayer;
    private IListener mListener;

    public void setListener(IListener listener) {
        mListener = listener;
    }

    public void play(IPlayTask task) {
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(mp -> {
                mp.start();
                if (mListener != null) mListener.onPlayStart();
            });
            mPlayer.setOnCompletionListener(mp -> {
                if (mListener != null) mListener.onPlayEnd();
            });
            mPlayer.setOnErrorListener((mp, what, extra) -> {
                if (mListener != null) mListener.onPlayErr();
                // Returning true marks the error as handled, so the completion listener is not
                // called after it.
                return true;
            });
        }
        mPlayer.reset();
        try {
            task.setDataSource(mPlayer);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            // A failing setDataSource or prepareAsync reports the error at once.
            if (mListener != null) mListener.onPlayErr();
        }
    }

    /**
     * After release, the next play builds a new player; the listener is cleared too, so it must be
     * set again.
     */
    public void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        mListener = null;
    }

    public interface IPlayTask {

        void setDataSource(MediaPlayer player);
    }

    public interface IListener {

        void onPlayStart();

        void onPlayEnd();

        void onPlayErr();
    }
}
