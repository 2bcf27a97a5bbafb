package request;

import app.camera.CameraListenerHolder;

/**
 * A download to a file: where it is written and who is told the result.
 */
public class RequestHolder {
    public final CameraListenerHolder listener;
    public final String filePath;

    public RequestHolder(CameraListenerHolder listener, String filePath) {
        this.listener = listener;
        this.filePath = filePath;
    }
}
