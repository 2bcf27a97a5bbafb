/*
 * Three callbacks, each given one time value, that TrackView calls after drags.
 */
package track;

public interface SeekListener {

    void onSeekStart(long startTime);

    void onSeekEnd(long endTime);

    void onSeekMove(long endTime);
}
