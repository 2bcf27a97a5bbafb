package select;

/** An item of the picture selection was clicked. */
public interface ItemClickListener {
    void onItemClick(int position, Object item);
}
