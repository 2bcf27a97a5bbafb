// Stand-in for an app callback kept under a camera-core package name (camera-core is not served): the pay
// result after the ad dialog's VIP button; nothing follows it.
package androidx.camera.core;

import stark.common.basic.event.usersys.UserSysEventProxy;

public class p implements UserSysEventProxy.IPayEventCallback {
    public final int kind;

    public p(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPayResult(boolean success) {
    }
}
