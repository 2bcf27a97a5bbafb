// Stand-in for the OAID device-id SDK (not served): the OPPO id source; the id is the device's ANDROID_ID.
package vendor;

import android.content.Context;
import android.provider.Settings;

import oaid.IdSupplier;

public class OppoIdSource implements IdSupplier {
    public boolean enabled;

    @Override
    public String getIdentifier(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
