// Stand-in for the Pangle ad SDK (not served): no ad is ever loaded; every request ends in onError.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
    void render();
}
