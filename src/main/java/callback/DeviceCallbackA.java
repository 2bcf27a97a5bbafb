package callback;

/**
 * Told when a medium of the selection pages is to be previewed.
 */
public interface DeviceCallbackA {

    void onItemPreview(int position, Object item);
}
