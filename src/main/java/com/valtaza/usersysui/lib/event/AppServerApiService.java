/*
 * Declares a Retrofit service with a single POST call that sends a caller-built request body and
 * emits the wrapped app-switch settings as an RxJava Observable.
 */
package com.valtaza.usersysui.lib.event;

import okhttp3.RequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.apis.stk.bean.AppSwitchBean;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface AppServerApiService {
    //开关
    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body RequestBody requestBody);
    
}
