/*
 * Delivers a play-state change to the player's listener, reading the listener only when it runs,
 * so one cleared after posting is skipped.
 */
package audio;

import stark.common.basic.media.audio.IAudioPlayer;

public final class PlayChangeNotifier implements Runnable {
    public final FmodAudioPlayer player;
    public final boolean playing;

    public PlayChangeNotifier(FmodAudioPlayer fmodAudioPlayer, boolean playing) {
        this.player = fmodAudioPlayer;
        this.playing = playing;
    }

    @Override
    public final void run() {
        IAudioPlayer.IListener iListener = this.player.listener;
        if (iListener != null) {
            iListener.onPlayChange(this.playing);
        }
    }
}
