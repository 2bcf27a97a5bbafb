/*
 * Adapts a raw app-server reply into an AppSwitchBean result for an IReqRetCallback.
 */
package api;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class AppSwitchCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public AppSwitchCallback(IReqRetCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        // data must be an AppServerBaseApiRet or null; any other type throws ClassCastException
        // here.
        AppServerBaseApiRet baseApiRet = (AppServerBaseApiRet) data;
        IReqRetCallback retCallback = this.callback;
        if (retCallback == null) {
            return;
        }
        // A null reply is reported as failure with the observer's msg; otherwise the server's
        // message and bean go on with the transport success flag unchanged.
        if (baseApiRet == null) {
            retCallback.onResult(false, msg, null);
            return;
        }
        retCallback.onResult(success, baseApiRet.message, (AppSwitchBean) baseApiRet.data);
    }
}
