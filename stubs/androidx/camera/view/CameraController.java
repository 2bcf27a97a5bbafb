// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.view;

import androidx.camera.lifecycle.ProcessCameraProvider;

public class CameraController {
    public ProcessCameraProvider mCameraProvider;

    /** The step that keeps the camera provider once it is ready. */
    public static Object a(CameraController controller, ProcessCameraProvider provider) {
        controller.mCameraProvider = provider;
        return null;
    }
}
