// Stand-in for the XXPermissions library (not served): hands the outcome of a finished request to its callback.
package com.hjq.permissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Never asks the user: it reports each permission's current grant state, with doNotAskAgain always
 * false, where the library requests them.
 */
public class XXPermissions {
    public static void a(FragmentActivity activity, androidx.fragment.app.Fragment fragment, List<String> permissions, OnPermissionCallback callback) {
        c(activity, permissions, callback);
    }

    public static void b(Activity activity, Fragment fragment, List<String> permissions, OnPermissionCallback callback) {
        c(activity, permissions, callback);
    }

    public static void c(Activity activity, List<String> permissions, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permission);
        }
        if (!granted.isEmpty()) callback.onGranted(granted, denied.isEmpty());
        if (!denied.isEmpty()) callback.onDenied(denied, false);
    }
}
