/*
 * Caches one track row's views, together with the path and list index it currently shows and a
 * link back to its TrackAdapter.
 */
package audio.edit.model;

import android.widget.ImageView;
import android.widget.TextView;

import com.selranor.bottomtrackviewlib.widget.StkAudioTrackView;

public final class TrackViewHolder {
    public final TrackAdapter adapter;
    public int index;
    public ImageView playButton;
    public String path;
    public ImageView deleteButton;
    public StkAudioTrackView trackView;
    public TextView title;

    public TrackViewHolder(TrackAdapter trackAdapter) {
        this.adapter = trackAdapter;
    }
}
