// Stand-in for the vivo identifier SDK (not served): its client state: id lookup counts and the context they are reported through.
package deviceid;

import android.content.Context;

public class DeviceIdStore {
    public static int mOfGetNumber, mOaGetNumber, mOmGetNumber, mOgGetNumber;
    public static int mOrGetNumber, mOsGetNumber, mOsOmGetNumber, mOsOgGetNumber;
    public static int mOthGetNumber, mOthOaGetNumber, mOthOmGetNumber, mOthOgGetNumber;
    public static DeviceIdStore mNotifyProvider;
    public final Context context;

    public DeviceIdStore(Context context) {
        this.context = context;
    }

    public static String formatCounts(DeviceIdStore store, int all, int success, int empty, int fail) {
        return all + "," + success + "," + empty + "," + fail;
    }

    /** Ids are computed locally here, so a change on the vivo side needs no fetch. */
    public static void notifyChange(int type) {
    }
}
