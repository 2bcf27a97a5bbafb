// Stand-in for the Alipay SDK's tid store (the SDK is not served): keeps the tid and its key in preferences.
package app.params;

import android.content.Context;
import android.content.SharedPreferences;

public class ParamSetter {
    private final SharedPreferences prefs;

    private ParamSetter(Context context) {
        prefs = context.getSharedPreferences("alipay_tid", Context.MODE_PRIVATE);
    }

    public static ParamSetter getInstance(Context context) {
        return new ParamSetter(context);
    }

    public void set(String tid, String key) {
        prefs.edit().putString("tid", tid).putString("key", key).apply();
    }
}
