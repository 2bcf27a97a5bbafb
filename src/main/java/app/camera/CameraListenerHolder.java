package app.camera;

/**
 * Told the result of a download to a file: success, a message and the file path (null on failure).
 */
public interface CameraListenerHolder {
    void onResult(boolean success, String message, String path);
}
