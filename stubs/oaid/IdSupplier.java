// Stand-in for the OAID device-id SDK (not served): a source of the device's advertising id.
package oaid;

import android.content.Context;

public interface IdSupplier {
    String getIdentifier(Context context);
}
