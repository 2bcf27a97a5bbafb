/*
 * Turns a binder into an IDeviceIdService. Null gives null, and a local object under the
 * descriptor string that implements the interface is returned as it is. Any other binder is
 * wrapped in a new DeviceIdServiceProxy for cross-process calls.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public abstract class DeviceIdServiceStub extends Binder implements IDeviceIdService {

    public static IDeviceIdService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
        if (queryLocalInterface != null && queryLocalInterface instanceof IDeviceIdService) {
            return (IDeviceIdService) queryLocalInterface;
        }
        final DeviceIdServiceProxy proxy = new DeviceIdServiceProxy();
        proxy.remote = binder;
        return proxy;
    }
}
