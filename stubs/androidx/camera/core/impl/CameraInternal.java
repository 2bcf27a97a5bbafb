// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.core.impl;

public interface CameraInternal {
    void release();
}
