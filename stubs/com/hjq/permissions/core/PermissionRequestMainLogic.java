// Stand-in for the XXPermissions library (not served): the request flow's posted steps.
package com.hjq.permissions.core;

import android.app.Activity;

public class PermissionRequestMainLogic {
    public OnPermissionFragmentCallback callback;

    public static void b(PermissionRequestMainLogic logic) {
        if (logic.callback != null) logic.callback.onRequestPermissionFinish();
    }

    public static void a(Activity activity) {
    }
}
