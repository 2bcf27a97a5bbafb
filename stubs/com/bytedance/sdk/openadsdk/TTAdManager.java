// Stand-in for the Pangle ad SDK (not served): no ad is ever loaded; every request ends in onError.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
