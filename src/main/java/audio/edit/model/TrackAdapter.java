/*
 * List adapter for audio track rows that all share one IAudioPlayer. Each row shows a file name, a
 * delete button, a play button and a track view. playingHolder marks the row whose track the
 * player holds, and holders keeps one holder per bound position. getView wires each row to
 * TrackClickListener and a background duration lookup. seekTo and the play button both switch the
 * playing row and reset the old row's icon.
 */
package audio.edit.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.valtaza.audio.edit.R;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.FileUtils;

import java.util.ArrayList;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.RxUtil;

import app.dispatch.AccountDeletionHolder;

public final class TrackAdapter extends BaseAdapter {
    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Null until a track starts, and again after the playing row is deleted.
     */
    public TrackViewHolder playingHolder;
    /**
     * When null, getCount reports 0 and getItem returns null, but getView and seekTo read it
     * without a check.
     */
    public ArrayList<String> paths;
    public IAudioPlayer player;
    public ArrayList<TrackViewHolder> holders;

    @Override
    public final int getCount() {
        ArrayList<String> paths = this.paths;
        if (paths != null) {
            return paths.size();
        }
        return 0;
    }

    @Override
    public final Object getItem(int position) {
        ArrayList<String> paths = this.paths;
        if (paths == null) {
            return null;
        }
        return paths.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * Seeking within the row that is already playing moves and resumes the player in place. For
     * another row, it resets the old row's icon, plays this row's file, and seeks 100 ms later
     * through a SeekTask.
     */
    public final void seekTo(TrackViewHolder trackViewHolder, long position) {
        TrackViewHolder holder = this.playingHolder;
        IAudioPlayer player = this.player;
        if (holder == trackViewHolder) {
            player.seekTo((int) position);
            player.resume();
            return;
        }
        if (holder != null) {
            holder.playButton.setImageResource(R.drawable.ic_play);
        }
        this.playingHolder = trackViewHolder;
        player.play(this.paths.get(trackViewHolder.index));
        // seek once playback of the new track has started
        trackViewHolder.trackView.postDelayed(new SeekTask(this, position), 100L);
    }

    @Override
    public final View getView(int position, View view, ViewGroup parent) {
        TrackViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_ae_track, null);
            holder = new TrackViewHolder(this);
            if (view != null) {
                holder.title = view.findViewById(R.id.tv_ae_track_title);
                holder.deleteButton = view.findViewById(R.id.iv_ae_track_delete);
                holder.trackView = view.findViewById(R.id.track_view);
                holder.playButton = view.findViewById(R.id.iv_ae_play);
            }
            // The holder rides on the view's tag so a recycled view reuses its looked-up child
            // views.
            view.setTag(holder);
        } else {
            holder = (TrackViewHolder) view.getTag();
        }
        // path and index are rewritten on every bind because a recycled view may have shown
        // another row.
        String path = this.paths.get(position);
        holder.path = path;
        holder.index = position;
        // a recycled row view brings its holder to the row it now shows
        if (position < this.holders.size()) this.holders.set(position, holder); else this.holders.add(holder);
        String name = FileUtils.getFileName(path);
        holder.title.setText(name);
        // Both listeners capture this bind's position; notifyDataSetChanged after a delete rebinds
        // rows so each row gets its new position.
        holder.deleteButton.setOnClickListener(new TrackClickListener(holder, position, 0));
        holder.playButton.setOnClickListener(new TrackClickListener(holder, position, 1));
        holder.trackView.setListener(new AccountDeletionHolder(holder, 22));
        // RxUtil.create runs the duration read through DurationCallback, which compares paths
        // before updating the view.
        RxUtil.create(new DurationCallback(holder, path));
        return view;
    }
}
