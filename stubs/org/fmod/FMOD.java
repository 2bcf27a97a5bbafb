// Stand-in for the FMOD engine's Java part (native, not served): nothing to start without the native library.
package org.fmod;

import android.content.Context;

public class FMOD {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context;
    }

    public static boolean checkInit() {
        return sContext != null;
    }
}
