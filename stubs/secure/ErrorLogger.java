// Stand-in for the Alipay device-fingerprint SDK (not served): its stored-value cipher and prefs writer; values are kept as given.
package secure;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class ErrorLogger {
    public static String getKey() {
        return "";
    }

    public static String encrypt(String key, String value) {
        return value;
    }

    public static String decrypt(String key, String value) {
        return value;
    }

    public static void writePrefs(Context context, String fileName, Map<String, String> values) {
        SharedPreferences.Editor editor = context.getSharedPreferences(fileName, 0).edit();
        for (Map.Entry<String, String> entry : values.entrySet()) {
            editor.putString(entry.getKey(), entry.getValue());
        }
        editor.apply();
    }
}
