/*
 * Routes calls from one object to a helper chosen by the kind tag, so a single class can serve as
 * both a Function and a CallbackToFutureAdapter Resolver. Both fields are fixed at construction
 * and read on every call. The target must match the class that the chosen path casts it to.
 */
package androidx.camera.view;

import androidx.arch.core.util.Function;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class e implements Function, CallbackToFutureAdapter.Resolver {

    public final int kind;

    public final Object target;

    public e(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.arch.core.util.Function
    public final Object apply(Object obj) {
        // Kind 0 casts the target to PreviewStreamStateObserver and the input to Void. Any other
        // kind, such as 1 or -1, casts them to CameraController and ProcessCameraProvider, so a
        // mismatched target fails with ClassCastException.
        switch (this.kind) {
            case 0:
                return PreviewStreamStateObserver.c((PreviewStreamStateObserver) this.target, (Void) obj);
            default:
                return CameraController.a((CameraController) this.target, (ProcessCameraProvider) obj);
        }
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind is not consulted here, so the target must be a TextureViewImplementation whatever
        // kind was passed.
        return TextureViewImplementation.d((TextureViewImplementation) this.target, completer);
    }
}
