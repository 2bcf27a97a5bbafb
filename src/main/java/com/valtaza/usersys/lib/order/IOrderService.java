/*
 * Declares a Retrofit POST to order/addOrder that sends a raw request body and emits the server's
 * wrapped OrderInfo reply as an RxJava Observable.
 */
package com.valtaza.usersys.lib.order;

import okhttp3.RequestBody;

import com.valtaza.usersys.lib.order.bean.OrderInfo;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import stark.common.basic.appserver.AppServerBaseApiRet;

public interface IOrderService {
    @POST("order/addOrder")
    Observable<AppServerBaseApiRet<OrderInfo>> addOrder(@Body RequestBody bean);
}
