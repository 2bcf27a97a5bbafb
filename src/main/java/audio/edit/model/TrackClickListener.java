/*
 * Handles clicks on a track row's delete and play buttons. It acts on the row's TrackAdapter
 * through the holder and the position captured when the row was bound.
 */
package audio.edit.model;

import android.view.View;

import com.valtaza.audio.edit.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class TrackClickListener implements View.OnClickListener {
    public final int action;
    public final TrackViewHolder holder;
    public final int position;

    public TrackClickListener(TrackViewHolder viewHolder, int position, int action) {
        this.action = action;
        this.holder = viewHolder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // action 0 removes the item, any other action toggles playback
        switch (this.action) {
            // Removes the holder and the path at the bound position, and stops the player if this
            // row was playing. It then refreshes the list so the remaining rows rebind with their
            // shifted positions.
            case 0: {
                TrackViewHolder current = this.holder;
                TrackAdapter adapter = current.adapter;
                adapter.holders.remove(current);
                adapter.paths.remove(this.position);
                if (adapter.playingHolder == current) {
                    adapter.player.stop();
                    adapter.playingHolder = null;
                }
                adapter.notifyDataSetChanged();
                break;
            }
            default: {
                TrackViewHolder clicked = this.holder;
                TrackAdapter adapter = clicked.adapter;
                TrackViewHolder playing = adapter.playingHolder;
                IAudioPlayer player = adapter.player;
                // Clicking the row that is already playing pauses or resumes the same track
                // without restarting it.
                if (playing == clicked) {
                    if (player.isPlaying()) {
                        player.pause();
                    } else {
                        player.resume();
                    }
                } else {
                    // Switching rows resets the previous row's icon to play, marks this row as
                    // playing, then plays its path.
                    if (playing != null) {
                        playing.playButton.setImageResource(R.drawable.ic_play);
                    }
                    adapter.playingHolder = clicked;
                    player.play(adapter.paths.get(this.position));
                }
                break;
            }
        }
    }
}
