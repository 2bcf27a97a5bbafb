// Stand-in for the Pangle ad SDK (not served): no ad is ever loaded; every request ends in onError.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager sManager = new TTAdManager();

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
