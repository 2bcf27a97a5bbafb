package camera;

/**
 * The listener of the camera's filter panel; it holds the camera screen it acts for.
 */
public class CameraListenerHolder {
    public final Object owner;

    public CameraListenerHolder(Object owner) {
        this.owner = owner;
    }
}
