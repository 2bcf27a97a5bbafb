// Stand-in for the APMPlus crash SDK (npth; not served): where crash files are kept.
package storage;

import android.content.Context;

import java.io.File;

public class StoragePaths {
    public static File getCrashDir(Context context) {
        return new File(context.getFilesDir(), "npth");
    }
}
