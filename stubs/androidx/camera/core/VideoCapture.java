// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.core;

import android.media.MediaCodec;

public class VideoCapture {
    /** The step that releases the encoder once recording has stopped. */
    public static void d(boolean stopped, MediaCodec codec) {
        if (stopped && codec != null) codec.release();
    }
}
