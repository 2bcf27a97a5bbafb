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
    public final int mode;
    public final String key;
    public final IReqRetCallback callback;

    public SwitchResultCallback(String str, IReqRetCallback callback, int i) {
        this.mode = i;
        this.key = str;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String str, Object obj) {
        switch (this.mode) {
            // Mode 0 is on unless the value is exactly 0, so a null bean or -1 gives true.
            case 0: {
                AppSwitchBean bean = (AppSwitchBean) obj;
                boolean data = true;
                if (bean != null) {
                    int switchVal = bean.value;
                    if (switchVal != -1) {
                        if (switchVal == 0) {
                            data = false;
                        }
                        String bean2Str = GsonUtils.toJson(bean);
                        String key = this.key;
                        CacheDiskUtils.getInstance().put(key, bean2Str);
                    }
                }
                IReqRetCallback retCallback = this.callback;
                if (retCallback != null) {
                    retCallback.onResult(success, str, data);
                }
                return;
            }
            // Modes 1 and 2 behave the same way: off unless the value is exactly 1, so a null bean
            // or -1 gives false.
            case 1: {
                AppSwitchBean bean2 = (AppSwitchBean) obj;
                boolean data2 = false;
                if (bean2 != null) {
                    int switchVal = bean2.value;
                    if (switchVal != -1) {
                        if (switchVal == 1) {
                            data2 = true;
                        }
                        String bean2Str = GsonUtils.toJson(bean2);
                        String key = this.key;
                        CacheDiskUtils.getInstance().put(key, bean2Str);
                    }
                }
                IReqRetCallback retCallback = this.callback;
                if (retCallback != null) {
                    retCallback.onResult(success, str, data2);
                }
                return;
            }
            case 2: {
                AppSwitchBean bean3 = (AppSwitchBean) obj;
                boolean data3 = false;
                if (bean3 != null) {
                    int switchVal = bean3.value;
                    if (switchVal != -1) {
                        if (switchVal == 1) {
                            data3 = true;
                        }
                        String bean2Str = GsonUtils.toJson(bean3);
                        String key = this.key;
                        CacheDiskUtils.getInstance().put(key, bean2Str);
                    }
                }
                IReqRetCallback retCallback = this.callback;
                if (retCallback != null) {
                    retCallback.onResult(success, str, data3);
                }
                return;
            }
            // Any other mode defaults to true, but any set value other than 1 gives false. For
            // example, 2 gives false and -1 keeps true.
            default: {
                AppSwitchBean bean4 = (AppSwitchBean) obj;
                boolean data4 = true;
                if (bean4 != null) {
                    int switchVal = bean4.value;
                    if (switchVal != -1) {
                        if (switchVal != 1) {
                            data4 = false;
                        }
                        String bean2Str = GsonUtils.toJson(bean4);
                        String key = this.key;
                        CacheDiskUtils.getInstance().put(key, bean2Str);
                    }
                }
                IReqRetCallback retCallback = this.callback;
                if (retCallback != null) {
                    retCallback.onResult(success, str, data4);
                }
                return;
            }
        }
    }
}
