package com.valtaza.usersysui.lib.event;

import request.OcrRequestBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.basic.appserver.AppServerBaseApiRet;

public interface AppServerApiService {
    //开关
    @POST("appSwitch/getAppSwitch")
    Observable<AppServerBaseApiRet<AppSwitchBean>> getAppSwitch(@Body OcrRequestBody requestBody);
    
}
