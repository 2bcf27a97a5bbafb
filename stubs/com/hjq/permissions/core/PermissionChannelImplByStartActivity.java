// Stand-in for the XXPermissions library (not served): a settings-page channel that reports back to its listener.
package com.hjq.permissions.core;

public class PermissionChannelImplByStartActivity {
    public OnPermissionFragmentCallback callback;

    public static void a(PermissionChannelImplByStartActivity channel) {
        if (channel.callback != null) channel.callback.onRequestPermissionFinish();
    }
}
