/*
 * Declares the binder interface type that the stub and the proxy implement.
 */
package deviceid;

import android.os.IInterface;

public abstract interface IDeviceIdService extends IInterface {
}
