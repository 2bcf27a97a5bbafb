package audio.edit.model;

import stark.common.basic.media.audio.IAudioPlayer;

public final class PlayerListener implements IAudioPlayer.IListener {
    public final TrackAdapter adapter;

    public PlayerListener(TrackAdapter trackAdapter) {
        this.adapter = trackAdapter;
    }

    @Override
    public final void onPlayChange(boolean playing) {
        TrackViewHolder holder = this.adapter.playingHolder;
        if (holder != null) {
            holder.playButton.setImageResource(playing ? 2131231101 : 2131231102);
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
