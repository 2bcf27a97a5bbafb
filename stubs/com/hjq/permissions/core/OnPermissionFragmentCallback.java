// Stand-in for the XXPermissions library (not served): told when the request page has finished.
package com.hjq.permissions.core;

public interface OnPermissionFragmentCallback {
    void onRequestPermissionFinish();
}
