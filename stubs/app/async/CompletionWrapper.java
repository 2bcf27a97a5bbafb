// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// Hands a task's outcome to a listener on its executor; handle is its lock.
package app.async;

import java.util.concurrent.Executor;

public class CompletionWrapper implements OnSuccessListener<Object>, OnFailureListener, OnCanceledListener {
    public final Object handle = new Object();
    public final Object delegate;
    private final Executor executor;

    public CompletionWrapper(Executor executor, Object delegate) {
        this.executor = executor;
        this.delegate = delegate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object result) {
        if (delegate instanceof OnSuccessListener) {
            executor.execute(() -> ((OnSuccessListener<Object>) delegate).onSuccess(result));
        }
    }

    @Override
    public void onFailure(Exception e) {
        if (delegate instanceof OnFailureListener) {
            executor.execute(() -> ((OnFailureListener) delegate).onFailure(e));
        }
    }

    @Override
    public void onCanceled() {
        if (delegate instanceof OnCanceledListener) {
            executor.execute(((OnCanceledListener) delegate)::onCanceled);
        }
    }
}
