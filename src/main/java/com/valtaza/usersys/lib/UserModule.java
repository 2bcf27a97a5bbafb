/*
 * Lazily creates the single UserManager and UserApi; the methods are synchronized so concurrent
 * first calls share one instance.
 */
package com.valtaza.usersys.lib;

public class UserModule {

    private static UserManager sUserManager;
    private static UserApi sUserApi;

    public static synchronized UserManager userManager() {
        if (sUserManager == null) {
            sUserManager = new UserManager();
        }
        return sUserManager;
    }

    public static synchronized UserApi userApi() {
        if (sUserApi == null) {
            sUserApi = new UserApi();
        }
        return sUserApi;
    }
}
