/*
 * Ties a timeout watch to one target. runTask cancels an OkHttp Call when kind is 0, and closes a
 * MuxStream with error code 6 for any other kind. checkTimeout turns an expired watch, as reported
 * by exitTimedOut, into a SocketTimeoutException.
 */
package net;

import iostream.TimeoutWatch;
import mux.MuxStream;
import okhttp3.Call;

import java.net.SocketTimeoutException;

public final class TimeoutTask extends TimeoutWatch {

    public final Object target;

    public final int kind;

    public TimeoutTask(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void runTask() {
        // target must match kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((Call) target).cancel();
                return;
            default:
                ((MuxStream) target).closeWithError(6);
                return;
        }
    }

    public void checkTimeout() {
        if (exitTimedOut()) {
            // The exception is an IOException, yet checkTimeout declares no throws clause.
            throw sneakyThrow(new SocketTimeoutException("timeout"));
        }
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
