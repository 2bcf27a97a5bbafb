/*
 * Plays audio through the FmodSound singleton and reports play state and elapsed time to one
 * IListener on the main thread. play() hands the source to a DispatchTask on a lazily started
 * background HandlerThread, while pause, resume and stop drive FmodSound directly and toggle
 * playing. Elapsed time is playedMillis, the total of finished play spans, plus the span since
 * resumeTime; ProgressTicker reads these fields every 500 ms.
 */
package audio;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.demon.fmodsound.FmodSound;

import org.fmod.FMOD;

import app.tasks.DispatchTask;
import stark.common.basic.media.audio.IAudioPlayer;

public final class FmodAudioPlayer implements IAudioPlayer {
    public static final int DEFAULT_STATUS = 0;
    /**
     * Main-looper handler that runs ProgressTicker and is cleared in release().
     */
    public final Handler mainHandler;

    public IListener listener;
    public String source;
    public int status;
    public boolean stopped;
    public boolean playing;
    /**
     * Milliseconds played before the latest resume; pause adds the span since resumeTime to it.
     */
    public long playedMillis;
    public long duration;
    public long resumeTime;
    public final ProgressTicker progressTicker;
    public Handler playHandler;
    public HandlerThread playThread;

    /**
     * Calls the listener directly when already on the main thread, otherwise posts a
     * PlayChangeNotifier, so the listener runs on the main looper either way.
     */
    public final void notifyPlayChange(boolean isPlay) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            IListener iListener = this.listener;
            if (iListener != null) {
                iListener.onPlayChange(isPlay);
                return;
            }
            return;
        }
        new Handler(Looper.getMainLooper()).post(new PlayChangeNotifier(this, isPlay));

    }

    /**
     * Stops playback, quits the background thread and clears pending main-thread work; a later
     * play() starts a fresh thread because playThread is reset to null.
     */
    public final void release() {
        stop();
        if (this.playThread != null) {
            this.playHandler.removeCallbacks(null);
            this.playThread.quit();
            this.playThread = null;
        }
        this.source = null;
        this.mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public final boolean isPlaying() {
        return this.playing;
    }

    @Override
    public final void pause() {
        // Does nothing while stopped is true, which the constructor sets, or while already paused.
        if (this.stopped || !this.playing) {
            return;
        }
        FmodSound.INSTANCE.pausePlay();
        this.playing = false;
        notifyPlayChange(false);
        // Example: resumed at 10000 with 3000 already played and paused at 12500, playedMillis
        // becomes 5500.
        this.playedMillis += System.currentTimeMillis() - this.resumeTime;
        this.mainHandler.removeCallbacks(this.progressTicker);
    }

    @Override
    public final void play(String newSource) {
        stop();
        if (this.playThread == null) {
            HandlerThread handlerThread = new HandlerThread("play");
            this.playThread = handlerThread;
            handlerThread.start();
            this.playHandler = new Handler(this.playThread.getLooper());
        }
        // Drops a DispatchTask still queued from an earlier play(), so only the latest source is
        // started.
        this.playHandler.removeCallbacksAndMessages(null);
        this.playHandler.post(new DispatchTask(this, newSource, 22, false));
    }

    @Override
    public final void resume() {
        if (this.stopped || this.playing) {
            return;
        }
        FmodSound.INSTANCE.resumePlay();
        this.playing = true;
        notifyPlayChange(true);
        // Marks the start of the new span that ProgressTicker and the next pause measure from.
        this.resumeTime = System.currentTimeMillis();
        // Restarts the ticker, which pause and stop remove.
        this.mainHandler.post(this.progressTicker);
    }

    @Override
    public final void seekTo(int ms) {
    }

    @Override
    public final void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public final void setPitch(float pitch) {
    }

    @Override
    public final void setSpeed(float speed) {
    }

    @Override
    public final void stop() {
        if (this.stopped) {
            return;
        }
        this.playing = false;
        FmodSound.INSTANCE.stopPlay();
        notifyPlayChange(false);
        this.mainHandler.removeCallbacks(this.progressTicker);
    }

    public FmodAudioPlayer(Context context) {
        this.status = DEFAULT_STATUS;
        this.playing = false;
        this.stopped = true;
        this.progressTicker = new ProgressTicker(this);
        FMOD.init(context.getApplicationContext());
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

}
