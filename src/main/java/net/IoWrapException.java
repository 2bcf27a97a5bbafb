package net;

import java.io.IOException;

// A class extends RuntimeException for wrapping checked exceptions.
public final class IoWrapException extends RuntimeException {

    public final IOException cause;

    public IOException lastError;

    public IoWrapException(IOException cause) {
        super(cause);
        this.cause = cause;
        lastError = cause;
    }
}
