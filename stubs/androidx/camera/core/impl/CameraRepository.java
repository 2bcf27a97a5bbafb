// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.core.impl;

public class CameraRepository {
    /** The step that releases one camera of the repository. */
    public static void a(CameraRepository repository, CameraInternal camera) {
        camera.release();
    }
}
