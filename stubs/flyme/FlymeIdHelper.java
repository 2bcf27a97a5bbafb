// Stand-in for the OAID device-id SDK (not served): whether the Flyme id provider is present, and reading its answer.
package flyme;

import android.content.Context;
import android.database.Cursor;

public class FlymeIdHelper {
    private static final FlymeIdHelper INSTANCE = new FlymeIdHelper();
    public final FlymeIdCache cache = new FlymeIdCache();
    private Boolean supported;

    public static FlymeIdHelper getInstance() {
        return INSTANCE;
    }

    public boolean isSupported(Context context, boolean force) {
        if (force || supported == null) {
            cache.appId = context.getPackageName();
            supported = context.getPackageManager().resolveContentProvider("com.meizu.flyme.openidsdk", 0) != null;
        }
        return supported;
    }

    public void reset(Context context) {
        supported = null;
    }

    public static FlymeIdCache parse(Cursor cursor) {
        FlymeIdCache result = new FlymeIdCache();
        if (cursor.moveToFirst()) {
            result.oaid = cursor.getString(cursor.getColumnIndex("value"));
            result.code = cursor.getInt(cursor.getColumnIndex("code"));
            result.expireTime = cursor.getLong(cursor.getColumnIndex("expired"));
        }
        return result;
    }
}
