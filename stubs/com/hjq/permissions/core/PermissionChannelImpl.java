// Stand-in for the XXPermissions library (not served): a request channel that reports back to its listener.
package com.hjq.permissions.core;

public class PermissionChannelImpl {
    public OnPermissionFragmentCallback callback;

    public void handlerPermissionCallback() {
        if (callback != null) callback.onRequestPermissionFinish();
    }
}
