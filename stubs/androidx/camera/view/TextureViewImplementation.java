// Stand-in for CameraX (camera-core, camera-view and camera-lifecycle are not served): the pieces the tree names.
package androidx.camera.view;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class TextureViewImplementation {
    public CallbackToFutureAdapter.Completer<?> mSurfaceReleaseCompleter;

    /** The step that keeps the completer told when the surface is released. */
    public static Object d(TextureViewImplementation impl, CallbackToFutureAdapter.Completer<?> completer) {
        impl.mSurfaceReleaseCompleter = completer;
        return "SurfaceReleaseFuture";
    }
}
