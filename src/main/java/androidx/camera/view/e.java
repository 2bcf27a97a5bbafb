package androidx.camera.view;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class e implements Function, CallbackToFutureAdapter.Resolver {

    public final int a;

    public final Object b;

    public e(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        switch (this.a) {
            case 0:
                return PreviewStreamStateObserver.c((PreviewStreamStateObserver) this.b, (Void) obj);
            default:
                return CameraController.a((CameraController) this.b, (ProcessCameraProvider) obj);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return TextureViewImplementation.d((TextureViewImplementation) this.b, completer);
    }
}
