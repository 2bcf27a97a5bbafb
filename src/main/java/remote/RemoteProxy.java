/*
 * Holds a public mutable IBinder and returns it from asBinder; it is null until assigned.
 */
package remote;

import android.os.IBinder;

public final class RemoteProxy implements RemoteInterface {
    public IBinder binder;

    /** {@inheritDoc} */
    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
