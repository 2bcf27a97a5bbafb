/*
 * Turns an app-server reply into a Boolean result, judging success by the reply code rather than
 * by the transport flag.
 */
package api;

import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public final class BooleanResultCallback implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;

    public BooleanResultCallback(IReqRetCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        AppServerBaseApiRet baseApiRet = (AppServerBaseApiRet) data;
        IReqRetCallback retCallback = this.callback;
        if (retCallback == null) {
            return;
        }
        if (baseApiRet == null) {
            retCallback.onResult(false, msg, Boolean.FALSE);
            return;
        }
        // Once a reply exists the transport flag is ignored: code 0 gives true, any other code
        // such as 500 gives false, and the same value is sent as both flag and data.
        boolean isSuc = baseApiRet.code == 0;
        retCallback.onResult(isSuc, baseApiRet.message, isSuc);
    }
}
