/*
 * Repeating main-thread task that reports playback position to the player's listener every 500 ms
 * until the player is stopped.
 */
package audio;

public final class ProgressTicker implements Runnable {
    public final FmodAudioPlayer player;

    public ProgressTicker(FmodAudioPlayer player) {
        this.player = player;
    }

    @Override
    public final void run() {
        FmodAudioPlayer fmodAudioPlayer = this.player;
        if (fmodAudioPlayer.stopped) {
            return;
        }
        if (fmodAudioPlayer.listener != null) {
            long elapsed = fmodAudioPlayer.playedMillis;
            if (fmodAudioPlayer.playing) {
                elapsed += System.currentTimeMillis() - fmodAudioPlayer.resumeTime;
            }
            int position = (int) elapsed;
            long duration = fmodAudioPlayer.duration;
            // Position is capped at duration; for example, 61200 ms elapsed on a 60000 ms track
            // reports 60000.
            if (position > duration) {
                position = (int) duration;
            }
            fmodAudioPlayer.listener.onUpdatePlayTime(position, (int) duration);
        }
        // Reschedules itself even without a listener, so updates begin as soon as one is set.
        fmodAudioPlayer.mainHandler.postDelayed(this, 500L);
    }
}
