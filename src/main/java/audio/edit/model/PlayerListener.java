/*
 * Forwards audio player events to the adapter's playing row: play-state changes swap its pause and
 * play icons, and time updates move its track view.
 */
package audio.edit.model;

import com.valtaza.audio.edit.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class PlayerListener implements IAudioPlayer.IListener {
    public final TrackAdapter adapter;

    public PlayerListener(TrackAdapter trackAdapter) {
        this.adapter = trackAdapter;
    }

    @Override
    public final void onPlayChange(boolean playing) {
        TrackViewHolder holder = this.adapter.playingHolder;
        // When no row is playing, for example after the playing row was deleted, the event is
        // ignored.
        if (holder != null) {
            holder.playButton.setImageResource(playing ? R.drawable.ic_pause : R.drawable.ic_play);
        }
    }

    @Override
    public final void onUpdatePlayTime(int current, int total) {
        TrackViewHolder holder = this.adapter.playingHolder;
        if (holder != null) {
            holder.trackView.setPlayTime(current);
        }
    }
}
