// Stand-in for kotlin.Result's failure box (internal in the stdlib): holds the exception.
package app.result;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }
}
