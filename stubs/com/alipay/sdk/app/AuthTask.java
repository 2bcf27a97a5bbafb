// Stand-in for the Alipay sign-in SDK (not served): no sign-in is made; the answer is "cancelled" (6001).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        result.put("memo", "");
        return result;
    }

    /** The posted step that ends the loading view; there is none here. */
    public static void a(AuthTask task) {
    }
}
