/*
 * Reads a media file's duration in the background and shows it on a track row, but only while that
 * row still shows the same path.
 */
package audio.edit.model;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

public final class DurationCallback implements RxUtil.Callback<Long> {
    public final TrackViewHolder holder;
    public final String path;

    public DurationCallback(TrackViewHolder viewHolder, String path) {
        this.holder = viewHolder;
        this.path = path;
    }

    @Override
    public final void accept(Long duration) {
        // Rows are recycled, so a late result for a path the holder no longer shows is dropped.
        if (this.path.equals(this.holder.path)) {
            this.holder.trackView.setDuration(duration);
        }
    }

    @Override
    public final void doBackground(ObservableEmitter<Long> emitter) {
        emitter.onNext(MediaUtil.getDuration(this.path));
    }
}
