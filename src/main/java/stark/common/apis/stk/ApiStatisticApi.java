/*
 * A single shared instance whose apiCall writes the key type, success flag and code to the Android
 * log. It then reports success with null data to any non-null callback, whatever outcome was
 * logged.
 */
package stark.common.apis.stk;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

/** Statistics of the keyed API calls (logged). */
public class ApiStatisticApi {
    private static final ApiStatisticApi INSTANCE = new ApiStatisticApi();

    public static ApiStatisticApi instance() {
        return INSTANCE;
    }

    public void apiCall(LifecycleOwner owner, KeyType keyType, boolean success, int code, IReqRetCallback<Object> callback) {
        Log.i("ApiStatisticApi", keyType + " success=" + success + " code=" + code);
        if (callback != null) callback.onResult(true, "", null);
    }
}
