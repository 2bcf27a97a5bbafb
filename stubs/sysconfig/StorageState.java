// Stand-in for the Alipay device-fingerprint SDK (not served): whether external storage is mounted.
package sysconfig;

import android.os.Environment;

public class StorageState {
    public static boolean isExternalStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
