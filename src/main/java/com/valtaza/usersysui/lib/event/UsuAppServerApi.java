/*
 * Asks the app server for named on/off switches. Each public getter fixes a switch key and wraps
 * the caller's callback in a holder object. getAppSwitch then posts that key as JSON through the
 * Retrofit service built in createApiService and hands the reply to an AppSwitchCallback around
 * the holder.
 */
package com.valtaza.usersysui.lib.event;

import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;

import api.AppSwitchCallback;
import app.device.DeviceInfoHolder;
import app.dispatch.AccountDeletionHolder;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/** The app switches from the app server: on when neither the server nor the cache says otherwise. */
public class UsuAppServerApi extends AppServerBaseApi<AppServerApiService> {

    public UsuAppServerApi() {
        // The base URL is read once, when the object is built.
        super(AppServerConst.getBaseUrl());
    }

    @Override
    public AppServerApiService createApiService() {
        return initRetrofit(baseUrl).create(AppServerApiService.class);
    }

    public void getPaySwitch(LifecycleOwner owner, IReqRetCallback<Boolean> callback) {
        getAppSwitch(owner, "getPaySwitch", new DeviceInfoHolder(callback, 20));
    }

    public void getFreeNumUseSwitch(LifecycleOwner owner, IReqRetCallback<Boolean> callback) {
        getAppSwitch(owner, "getFreeNumUseSwitch", new AccountDeletionHolder(callback, 24));
    }

    private void getAppSwitch(LifecycleOwner owner, String key, IReqRetCallback<?> callback) {
        // Gson turns the single-entry map into the body, so getPaySwitch sends
        // {"key":"getPaySwitch"} as application/json.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),
                new com.google.gson.Gson().toJson(Collections.singletonMap("key", key)));
        BaseApi.handleObservable(owner, getApiService().getAppSwitch(body), new AppSwitchCallback(callback));
    }
}
