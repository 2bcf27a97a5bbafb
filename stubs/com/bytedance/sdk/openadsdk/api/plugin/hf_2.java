// Stand-in for the Pangle ad SDK (not served): its storage helpers.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class hf_2 {
    public static File xj(Context context) {
        return context.getExternalFilesDir(null);
    }

    public static File xj(Context context, String path, int mode) {
        return new File(path);
    }

    public static SharedPreferences hf(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
