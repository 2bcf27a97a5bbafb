// Stand-in for Play services Tasks (the library's internals are not public, its types generic):
// A task that is completed once, with a result or an exception, and then tells its queued listeners.
package app.async;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public class TaskImpl implements TaskResult {
    public final Queue<CompletionWrapper> listenerQueue = new ConcurrentLinkedQueue<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        synchronized (this) {
            this.result = result;
            complete = true;
        }
        flushIfComplete();
    }

    public void setException(Exception exception) {
        synchronized (this) {
            this.exception = exception;
            complete = true;
        }
        flushIfComplete();
    }

    public void flushIfComplete() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        CompletionWrapper wrapper;
        while ((wrapper = listenerQueue.poll()) != null) {
            if (exception != null) {
                wrapper.onFailure(exception);
            } else {
                wrapper.onSuccess(result);
            }
        }
    }

    @Override
    public TaskResult addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        listenerQueue.add(new CompletionWrapper(executor, listener));
        flushIfComplete();
        return this;
    }

    @Override
    public synchronized Object getResult() {
        if (exception != null) {
            throw new TaskFailure(exception);
        }
        return result;
    }
}
