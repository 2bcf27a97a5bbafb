/*
 * Interprets an AppSwitchBean result according to mode, caches the bean as JSON under key, and
 * forwards a boolean or an int to the wrapped callback. Modes 0 and 1 reduce the switch to a
 * boolean, while every other mode passes the raw value through. The transport success flag and
 * message are forwarded unchanged in each mode, and the cache is written even when the wrapped
 * callback is null.
 */
package api;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

public final class SwitchIntResultCallback implements IReqRetCallback {
    public final int mode;
    public final String key;
    public final IReqRetCallback callback;

    public SwitchIntResultCallback(String key, IReqRetCallback callback, int mode) {
        this.mode = mode;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        // Mode 0 defaults to on: only a value of 0 turns it off, so 2 stays on; a value of -1 or a
        // null bean also reports on and skips the cache.
        if (mode == 0) {
            AppSwitchBean bean = (AppSwitchBean) data;
            boolean switchOn = true;
            if (bean != null) {
                int value = bean.value;
                if (value != -1) {
                    if (value == 0) {
                        switchOn = false;
                    }
                    String json = GsonUtils.toJson(bean);
                    CacheDiskUtils.getInstance().put(key, json);
                }
            }
            IReqRetCallback retCallback = this.callback;
            if (retCallback != null) {
                retCallback.onResult(success, msg, switchOn);
            }
        } else if (mode == 1) {
            AppSwitchBean bean = (AppSwitchBean) data;
            boolean switchOn = false;
            if (bean != null) {
                int value = bean.value;
                if (value != -1) {
                    if (value == 1) {
                        switchOn = true;
                    }
                    String json = GsonUtils.toJson(bean);
                    CacheDiskUtils.getInstance().put(key, json);
                }
            }
            IReqRetCallback retCallback = this.callback;
            if (retCallback != null) {
                retCallback.onResult(success, msg, switchOn);
            }
        } else {
            AppSwitchBean bean = (AppSwitchBean) data;
            // Other modes report 2 for a null bean; a present bean is cached and its value sent as
            // is, even -1.
            int value = 2;
            if (bean != null) {
                value = bean.value;
                String json = GsonUtils.toJson(bean);
                CacheDiskUtils.getInstance().put(key, json);
            }
            IReqRetCallback retCallback = this.callback;
            if (retCallback != null) {
                retCallback.onResult(success, msg, value);
            }
        }
    }
}
