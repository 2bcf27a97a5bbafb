package picker;

/** A media item of the selection list was clicked. */
public interface MediaItemClickListener {
    void onMediaItemClick(int position, Object item);
}
