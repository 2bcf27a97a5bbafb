/*
 * Reduces an AppSwitchBean result to an on/off boolean for the wrapped callback, keeping a JSON
 * copy of the bean in the disk cache under key. Every mode follows the same steps: pick a default,
 * replace it from the bean's value unless that value is -1, cache, then forward. Modes differ only
 * in the default and in which value flips it, and modes 1 and 2 use the same rule.
 */
package api;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The mode picks the default result and how the switch value maps to a boolean. A value of -1
 * keeps the default and skips the keyed cache put. Any other value passes the serialised bean on
 * under key. The transport success flag is forwarded unchanged.
 */
public final class SwitchResultCallback implements IReqRetCallback {
    /**
     * Selects the default and the mapping; values outside 0 to 2 take the default branch.
     */
    public final int mode;
    public final String key;
    public final IReqRetCallback callback;

    public SwitchResultCallback(String key, IReqRetCallback callback, int mode) {
        this.mode = mode;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        switch (this.mode) {
            // Mode 0 is on unless the value is exactly 0, so 1 and 5 both report on.
            case 0: {
                // data must be an AppSwitchBean or null, otherwise this cast throws
                // ClassCastException.
                AppSwitchBean bean = (AppSwitchBean) data;
                boolean switchOn = true;
                if (bean != null) {
                    int switchVal = bean.value;
                    if (switchVal != -1) {
                        if (switchVal == 0) {
                            switchOn = false;
                        }
                        String json = GsonUtils.toJson(bean);
                        CacheDiskUtils.getInstance().put(key, json);
                    }
                }
                // A null callback still leaves the cache updated, since the put has already run.
                IReqRetCallback retCallback = this.callback;
                if (retCallback != null) {
                    retCallback.onResult(success, msg, switchOn);
                }
                return;
            }
            // Mode 1 is off unless the value is exactly 1, so 0 and 5 both report off.
            case 1: {
                AppSwitchBean bean = (AppSwitchBean) data;
                boolean switchOn = false;
                if (bean != null) {
                    int switchVal = bean.value;
                    if (switchVal != -1) {
                        if (switchVal == 1) {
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
                return;
            }
            // Mode 2 applies the same rule as mode 1: only a value of 1 turns it on.
            case 2: {
                AppSwitchBean bean = (AppSwitchBean) data;
                boolean switchOn = false;
                if (bean != null) {
                    int switchVal = bean.value;
                    if (switchVal != -1) {
                        if (switchVal == 1) {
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
                return;
            }
            // Any other mode starts on for a null bean or -1, but a value other than 1, such as 0
            // or 5, turns it off; compare mode 0, where 5 stays on.
            default: {
                AppSwitchBean bean = (AppSwitchBean) data;
                boolean switchOn = true;
                if (bean != null) {
                    int switchVal = bean.value;
                    if (switchVal != -1) {
                        if (switchVal != 1) {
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
                return;
            }
        }
    }
}
