/*
 * Forwards a string reply to an IReqRetCallback, first writing it to the disk cache under the
 * given key.
 */
package api;

import android.text.TextUtils;

import com.blankj.utilcode.util.CacheDiskUtils;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class StringResultCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;
    public final String key;

    public StringResultCallback(IReqRetCallback callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        AppServerBaseApiRet baseApiRet = (AppServerBaseApiRet) data;
        IReqRetCallback retCallback = this.callback;
        if (retCallback == null) {
            return;
        }
        if (baseApiRet == null) {
            retCallback.onResult(false, msg, null);
            return;
        }
        // Only non-empty strings are cached, so a null or empty reply leaves any earlier value
        // under key in place; data that is not a CharSequence throws ClassCastException.
        if (!TextUtils.isEmpty((CharSequence) baseApiRet.data)) {
            CacheDiskUtils.getInstance().put(this.key, (String) baseApiRet.data);
        }
        // The cache put runs before the callback, so the receiver can already read the new value
        // from the cache.
        retCallback.onResult(success, baseApiRet.message, (String) baseApiRet.data);
    }
}
