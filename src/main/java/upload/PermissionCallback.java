/*
 * Defers a permission request: it keeps an activity, a permission list and a callback as plain
 * objects, then casts them and passes them to XXPermissions.c in onRequestPermissionFinish.
 */
package upload;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.core.OnPermissionFragmentCallback;

import java.util.List;

public final class PermissionCallback implements PermissionFragmentListener, OnPermissionFragmentCallback {

    public final Object permissions, callback, activity;

    public PermissionCallback(Object activity, Object permissions, Object callback) {
        this.activity = activity;
        this.permissions = permissions;
        this.callback = callback;
    }

    @Override
    public void onRequestPermissionFinish() {
        // Wrong argument types surface here as ClassCastException, not at construction.
        XXPermissions.c((Activity) activity, (List<String>) permissions, (OnPermissionCallback) callback);
    }
}
