// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.view;

public class PreviewStreamStateObserver {
    public boolean mStreaming;

    /** The step that marks the preview as streaming. */
    public static Object c(PreviewStreamStateObserver observer, Void result) {
        observer.mStreaming = true;
        return null;
    }
}
