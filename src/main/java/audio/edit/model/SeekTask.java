package audio.edit.model;

public final class SeekTask implements Runnable {
    public final TrackAdapter adapter;
    public final long position;

    public SeekTask(TrackAdapter trackAdapter, long j) {
        this.adapter = trackAdapter;
        this.position = j;
    }

    @Override
    public final void run() {
        this.adapter.player.seekTo((int) this.position);
    }
}
