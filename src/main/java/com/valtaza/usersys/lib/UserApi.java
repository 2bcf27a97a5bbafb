/*
 * Builds JSON request bodies that always carry the stored token and sends them through Retrofit
 * services on the app server base URL. Every reply passes through handle. handle unwraps the
 * server result, updates the logged-in user in UserManager when a user comes back or a profile
 * update is accepted, then reports code, message and data to the caller. User endpoints go through
 * IUserService; creating an order uses a separate IOrderService made on first use.
 */
package com.valtaza.usersys.lib;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.order.IOrderService;
import com.valtaza.usersys.lib.order.bean.OrderInfo;
import com.valtaza.usersys.lib.oss.bean.StsInfo;
import com.valtaza.usersys.lib.user.bean.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import stark.common.basic.appserver.AppServerBaseApi;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.INewReqRetCallback;

/**
 * Requests of the user system to the app server.
 */
public class UserApi extends AppServerBaseApi<IUserService> {

    /**
     * Stays null until the first addOrder call creates it on the same base URL.
     */
    private IOrderService mOrderService;

    /**
     * Package-private, so instances come from UserModule.userApi().
     */
    UserApi() {
        super(AppServerConst.getBaseUrl());
    }

    @Override
    public IUserService createApiService() {
        return initRetrofit(baseUrl).create(IUserService.class);
    }

    public User getUser() {
        return UserModule.userManager().getUser();
    }

    /**
     * Clears the user in memory and in stored preferences and posts null to observers; no server
     * request is sent.
     */
    public void logout() {
        UserModule.userManager().setUser(null);
    }

    public void sendCode(LifecycleOwner owner, String phone, INewReqRetCallback<? super Boolean> callback) {
        handle(owner, getApiService().sendCode(body("phone", phone)), null, callback);
    }

    public void phoneLogin(LifecycleOwner owner, String phone, String code, INewReqRetCallback<? super User> callback) {
        handle(owner, getApiService().phoneLogin(body("phone", phone, "code", code)), null, callback);
    }

    /**
     * Keys of the sign-in map are renamed for the server: uid and name keep their names, while
     * iconurl is sent as head_url.
     */
    public void wechatLogin(LifecycleOwner owner, Map<String, String> info, INewReqRetCallback<? super User> callback) {
        handle(owner, getApiService().wechatLogin(body("uid", info.get("uid"), "name", info.get("name"),
                "head_url", info.get("iconurl"))), null, callback);
    }

    public void getUserInfo(LifecycleOwner owner, INewReqRetCallback<? super User> callback) {
        handle(owner, getApiService().getUserInfo(body()), null, callback);
    }

    /**
     * The user is passed to handle so that it becomes the stored logged-in user when the server
     * answers true.
     */
    public void updateUserInfo(LifecycleOwner owner, User user, INewReqRetCallback<? super Boolean> callback) {
        handle(owner, getApiService().updateUserInfo(body("nickname", user.nickname, "head_url", user.head_url)), user, callback);
    }

    public void bindPhone(LifecycleOwner owner, String phone, String code, INewReqRetCallback<? super User> callback) {
        handle(owner, getApiService().bindPhone(body("phone", phone, "code", code)), null, callback);
    }

    public void modifyPhone(LifecycleOwner owner, String phone, String code, INewReqRetCallback<? super Boolean> callback) {
        handle(owner, getApiService().modifyPhone(body("phone", phone, "code", code)), null, callback);
    }

    public void checkCode(LifecycleOwner owner, String phone, String code, INewReqRetCallback<? super Boolean> callback) {
        handle(owner, getApiService().checkCode(body("phone", phone, "code", code)), null, callback);
    }

    public void delAccount(LifecycleOwner owner, INewReqRetCallback<? super Boolean> callback) {
        handle(owner, getApiService().delAccount(body()), null, callback);
    }

    public void getGoodsList(LifecycleOwner owner, INewReqRetCallback<? super List<GoodsBean>> callback) {
        handle(owner, getApiService().getGoodsList(body()), null, callback);
    }

    public void getSts(LifecycleOwner owner, INewReqRetCallback<? super StsInfo> callback) {
        handle(owner, getApiService().getSts(body()), null, callback);
    }

    /**
     * payType goes into the JSON as a number and goodsId as a string.
     */
    public void addOrder(LifecycleOwner owner, String goodsId, int payType, INewReqRetCallback<? super OrderInfo> callback) {
        if (mOrderService == null) {
            mOrderService = initRetrofit(baseUrl).create(IOrderService.class);
        }
        handle(owner, mOrderService.addOrder(body("goods_id", goodsId, "pay_type", payType)), null, callback);
    }

    /**
     * Always puts the current token first, which is an empty string when nobody is logged in. The
     * arguments are then read as alternating key and value, so body("phone", p, "code", c) gives a
     * map of token, phone and code. An odd argument count reads past the array end, and a "token"
     * key in the arguments replaces the stored token.
     */
    private static RequestBody body(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        map.put("token", UserModule.userManager().getToken());
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }

    /** A returned user, or {@code newUser} once the server has taken it, becomes the logged-in user. */
    private static <T> void handle(LifecycleOwner owner, Observable<AppServerBaseApiRet<T>> observable, User newUser,
                                   INewReqRetCallback<? super T> callback) {
        // Data counts only when a reply exists and its code is 0; otherwise data is null. Example:
        // updateUserInfo answered with code 0 and true stores newUser. An answer with code 1
        // leaves the user unchanged and passes code 1 and the server message to the callback.
        BaseApi.handleObservable(owner, observable, (success, msg, ret) -> {
            T data = ret != null && ret.code == 0 ? ret.data : null;
            if (data instanceof User) {
                UserModule.userManager().setUser((User) data);
            } else if (newUser != null && Boolean.TRUE.equals(data)) {
                UserModule.userManager().setUser(newUser);
            }
            if (callback != null) {
                // When there is no reply at all, the callback gets code -1 and the message from
                // the request layer.
                callback.onResult(ret == null ? -1 : ret.code, ret == null ? msg : ret.message, data);
            }
        });
    }
}
