/*
 * Plays one file at a time. play resets the single MediaPlayer and prepares it asynchronously, and
 * the prepared listener starts playback. mPrepared guards every call that needs a prepared player.
 * start and onStopped start and stop the main-thread ticker and tell the listener. Speed and pitch
 * are stored and applied again each time playback starts.
 */
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * IAudioPlayer over MediaPlayer; the play time is reported every 500 ms while playing.
 */
public class AudioPlayerImpl implements IAudioPlayer {

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself while running; start removes any pending copy first so only one loop runs,
     * and onStopped ends it.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.onUpdatePlayTime(mPlayer.getCurrentPosition(), mPlayer.getDuration());
            }
            mHandler.postDelayed(this, 500);
        }
    };
    private MediaPlayer mPlayer;
    private IListener mListener;
    private boolean mPrepared;
    private float mSpeed = 1f;
    private float mPitch = 1f;

    @Override
    public void play(String path) {
        stop();
        // The player and its listeners are made once and reused across play calls.
        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
            mPlayer.setOnPreparedListener(mp -> {
                mPrepared = true;
                // Playback starts as soon as preparing ends, so play needs no resume.
                start();
            });
            // Completion only stops the ticker and reports; mPrepared stays true, so resume starts
            // the finished track again from its beginning.
            mPlayer.setOnCompletionListener(mp -> onStopped());
        }
        // reset returns the player to idle, so setDataSource is allowed even during playback or
        // after an error.
        mPlayer.reset();
        try {
            mPlayer.setDataSource(path);
            mPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            mPlayer.pause();
            onStopped();
        }
    }

    @Override
    public void resume() {
        if (mPrepared && !isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        // The guard keeps stop away from a null or unprepared player, which makes play's first
        // call to stop harmless.
        if (mPrepared) {
            mPrepared = false;
            mPlayer.stop();
            onStopped();
        }
    }

    @Override
    public boolean isPlaying() {
        // Checking mPrepared first avoids touching a player that is still null.
        return mPrepared && mPlayer.isPlaying();
    }

    @Override
    public void seekTo(int ms) {
        if (mPrepared) {
            mPlayer.seekTo(ms);
        }
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
        applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        mPitch = pitch;
        applyParams();
    }

    @Override
    public void setListener(IListener listener) {
        mListener = listener;
    }

    private void start() {
        mPlayer.start();
        applyParams();
        if (mListener != null) mListener.onPlayChange(true);
        mHandler.removeCallbacks(mTicker);
        mHandler.post(mTicker);
    }

    private void onStopped() {
        mHandler.removeCallbacks(mTicker);
        if (mListener != null) mListener.onPlayChange(false);
    }

    /** Playback params are set only while playing, since setting them starts a paused player. */
    private void applyParams() {
        // PlaybackParams exist from API 23; below that, speed and pitch are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && isPlaying()) {
            mPlayer.setPlaybackParams(new PlaybackParams().setSpeed(mSpeed).setPitch(mPitch));
        }
    }
}
