package model;

/**
 * Data class to hold the playback state.
 */
public final class PlaybackState {

    public int index;

    public long position;

    public boolean enabled;
}
