/*
 * Extracts the URL string from an app-server reply and reports it through an IReqRetCallback.
 */
package api;

import stark.common.apis.stk.bean.ApiUrl;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class UrlResultCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public UrlResultCallback(IReqRetCallback callback) {
        this.callback = callback;
    }

    /**
     * A null response reports failure with a null URL, and a response without data gives a null URL.
     */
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
        // Success comes from the reply code, not the transport flag: code 0 counts as success even
        // if the flag was false, and data of a type other than ApiUrl throws ClassCastException.
        retCallback.onResult(baseApiRet.code == 0, baseApiRet.message, baseApiRet.data == null ? null : ((ApiUrl)baseApiRet.data).url);
    }
}
