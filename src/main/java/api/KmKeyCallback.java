/*
 * Unwraps an app-server reply into KmKeyInfo and hands it to a LogSettings receiver.
 */
package api;

import app.apiresult.LogSettings;

import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.BaseApi;

public final class KmKeyCallback implements BaseApi.IObserverCallback {
    public final LogSettings callback;

    public KmKeyCallback(LogSettings logSettings) {
        this.callback = logSettings;
    }

    @Override
    public final void onResult(boolean success, String msg, Object data) {
        AppServerBaseApiRet baseApiRet = (AppServerBaseApiRet) data;
        // There is no null check on the receiver, so the LogSettings passed to the constructor
        // must not be null.
        LogSettings logSettings = this.callback;
        if (baseApiRet == null) {
            logSettings.onResult(false, msg, null);
            return;
        }
        logSettings.onResult(success, baseApiRet.message, (KmKeyInfo) baseApiRet.data);
    }
}
