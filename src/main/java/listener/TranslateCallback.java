package listener;

/** Answer of the term and privacy tip dialog. */
public interface TranslateCallback {
    void onResult(boolean agree);
}
