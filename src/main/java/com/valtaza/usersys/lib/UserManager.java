/*
 * Keeps the current user in memory, mirrors it as JSON in private preferences, and announces
 * changes through LiveData. After the constructor, setUser is the only place that changes the
 * user.
 */
package com.valtaza.usersys.lib;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.valtaza.usersys.lib.user.bean.User;

/**
 * Holds the logged-in user; the login state is kept in SharedPreferences.
 */
public class UserManager {

    private static final String KEY_USER = "user";

    private final SharedPreferences mSp = Utils.getApp().getSharedPreferences("usersys", Context.MODE_PRIVATE);
    private final MutableLiveData<User> mUserLiveData = new MutableLiveData<>();
    private User mUser;

    /**
     * Restores a saved user; postValue hands it to observers on the main thread a little later.
     */
    UserManager() {
        String json = mSp.getString(KEY_USER, null);
        if (json != null) {
            mUser = new Gson().fromJson(json, User.class);
            mUserLiveData.postValue(mUser);
        }
    }

    public boolean isLogin() {
        return mUser != null;
    }

    public User getUser() {
        return mUser;
    }

    public LiveData<User> getUserLiveData() {
        return mUserLiveData;
    }

    public void setUser(User user) {
        mUser = user;
        // Putting a null value removes the key, so after logout no user is restored on the next
        // start.
        mSp.edit().putString(KEY_USER, user == null ? null : new Gson().toJson(user)).apply();
        mUserLiveData.postValue(user);
    }

    public String getToken() {
        return mUser == null ? "" : mUser.token;
    }
}
