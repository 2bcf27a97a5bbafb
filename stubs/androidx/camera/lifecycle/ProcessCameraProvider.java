// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.lifecycle;

public class ProcessCameraProvider {
}
