/*
 * Retrofit description of the user-system endpoints. Each one is a POST with a JSON body and
 * answers in the server's common result wrapper. A Boolean result means the action was accepted.
 * Endpoints that answer with a User let UserApi store that user as the logged-in one.
 */
package com.valtaza.usersys.lib;

import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.oss.bean.StsInfo;
import com.valtaza.usersys.lib.user.bean.User;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stark.common.basic.appserver.AppServerBaseApiRet;

public interface IUserService {
    /**
     * Paths are relative to the base URL the Retrofit instance is built with.
     */
    @POST("user/sendCode")
    Observable<AppServerBaseApiRet<Boolean>> sendCode(@Body RequestBody body);

    @POST("user/phoneLogin")
    Observable<AppServerBaseApiRet<User>> phoneLogin(@Body RequestBody body);

    @POST("user/wechatLogin")
    Observable<AppServerBaseApiRet<User>> wechatLogin(@Body RequestBody body);

    @POST("user/getUserInfo")
    Observable<AppServerBaseApiRet<User>> getUserInfo(@Body RequestBody body);

    @POST("user/updateUserInfo")
    Observable<AppServerBaseApiRet<Boolean>> updateUserInfo(@Body RequestBody body);

    @POST("user/bindPhone")
    Observable<AppServerBaseApiRet<User>> bindPhone(@Body RequestBody body);

    @POST("user/modifyPhone")
    Observable<AppServerBaseApiRet<Boolean>> modifyPhone(@Body RequestBody body);

    @POST("user/checkCode")
    Observable<AppServerBaseApiRet<Boolean>> checkCode(@Body RequestBody body);

    @POST("user/delAccount")
    Observable<AppServerBaseApiRet<Boolean>> delAccount(@Body RequestBody body);

    @POST("goods/getGoodsList")
    Observable<AppServerBaseApiRet<List<GoodsBean>>> getGoodsList(@Body RequestBody body);

    @POST("oss/getSts")
    Observable<AppServerBaseApiRet<StsInfo>> getSts(@Body RequestBody body);
}
