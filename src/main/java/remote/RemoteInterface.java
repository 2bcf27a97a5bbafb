/*
 * Adds nothing to IInterface; it is the common type of RemoteProxy and RemoteStub.
 */
package remote;

import android.os.IInterface;

public interface RemoteInterface extends IInterface {
}
