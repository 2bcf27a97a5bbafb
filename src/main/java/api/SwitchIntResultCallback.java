package api;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Modes 0 and 1 map the switch value to a boolean exactly as SwitchResultCallback does. Every
 * other mode forwards the raw int value instead.
 */
public final class SwitchIntResultCallback implements IReqRetCallback {
    public final int mode;
    public final String key;
    public final IReqRetCallback callback;

    public SwitchIntResultCallback(String str, IReqRetCallback callback, int i) {
        this.mode = i;
        this.key = str;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String str, Object obj) {
        int i = mode;
        if (i == 0) {
            AppSwitchBean bean = (AppSwitchBean) obj;
            boolean data = true;
            if (bean != null) {
                int value = bean.value;
                if (value != -1) {
                    if (value == 0) {
                        data = false;
                    }
                    String Str = GsonUtils.toJson(bean);
                    String key = this.key;
                    CacheDiskUtils.getInstance().put(key, Str);
                }
            }
            IReqRetCallback retCallback = this.callback;
            if (retCallback != null) {
                retCallback.onResult(success, str, data);
            }
        } else if (i == 1) {
            AppSwitchBean bean2 = (AppSwitchBean) obj;
            boolean data2 = false;
            if (bean2 != null) {
                int value = bean2.value;
                if (value != -1) {
                    if (value == 1) {
                        data2 = true;
                    }
                    String Str = GsonUtils.toJson(bean2);
                    String key = this.key;
                    CacheDiskUtils.getInstance().put(key, Str);
                }
            }
            IReqRetCallback retCallback = this.callback;
            if (retCallback != null) {
                retCallback.onResult(success, str, data2);
            }
        } else {
            AppSwitchBean bean3 = (AppSwitchBean) obj;
            // With no bean the value defaults to 2. Unlike the boolean modes, -1 is forwarded as
            // it is, and the bean is still passed on under key.
            int value = 2;
            if (bean3 != null) {
                value = bean3.value;
                String Str = GsonUtils.toJson(bean3);
                String key = this.key;
                CacheDiskUtils.getInstance().put(key, Str);
            }
            IReqRetCallback retCallback = this.callback;
            if (retCallback != null) {
                retCallback.onResult(success, str, value);
            }
        }
    }
}
