package device.cache;

/**
 * Declares access to a background-running flag, a subscriber id and an Android id.
 */
public interface DeviceInfo {
    boolean isBackgroundRunning();

    String getSubscriberId();

    String getAndroidId();
}
