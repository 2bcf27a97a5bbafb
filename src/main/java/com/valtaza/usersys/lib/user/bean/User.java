/*
 * A server user profile with its login token and membership data, stored as JSON by UserManager.
 */
package com.valtaza.usersys.lib.user.bean;

import com.google.gson.Gson;

public class User {

    public String id;
    public String nickname;
    public String phone;
    public String head_url;
    public String token;
    public VipInfo vip_info;

    /**
     * False when the server sent no membership block.
     */
    public boolean isVip() {
        return vip_info != null && vip_info.vip;
    }

    public VipInfo getVipInfo() {
        return vip_info;
    }

    /**
     * The Gson round trip makes a new User with its own VipInfo, so edits to the copy leave this
     * object untouched.
     */
    public User copy() {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(this), User.class);
    }

    public static class VipInfo {
        public boolean vip;
        public String expire_time;

        public String getExpire_time() {
            return expire_time;
        }
    }
}
