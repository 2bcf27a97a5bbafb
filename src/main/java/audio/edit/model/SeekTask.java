package audio.edit.model;

/**
 * Seeks the adapter's player to a stored long position, cast to int; TrackAdapter.seekTo posts it
 * after starting a new track.
 */
public final class SeekTask implements Runnable {
    public final TrackAdapter adapter;
    public final long position;

    public SeekTask(TrackAdapter trackAdapter, long position) {
        this.adapter = trackAdapter;
        this.position = position;
    }

    @Override
    public final void run() {
        this.adapter.player.seekTo((int) this.position);
    }
}
