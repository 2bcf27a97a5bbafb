// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.core.impl;

import android.util.Log;

public class DeferrableSurface {
    /** The step that logs a surface's termination. */
    public static void b(String message, DeferrableSurface surface) {
        Log.d("DeferrableSurface", message + " " + surface);
    }
}
