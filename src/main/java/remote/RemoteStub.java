/*
 * Abstract Binder base for RemoteInterface, with defaultCode fixed at zero.
 */
package remote;

import android.os.Binder;

public abstract class RemoteStub extends Binder implements RemoteInterface {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
