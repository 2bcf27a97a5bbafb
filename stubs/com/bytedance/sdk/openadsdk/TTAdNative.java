// Stand-in for the Pangle ad SDK (not served): no ad is ever loaded; every request ends in onError.
package com.bytedance.sdk.openadsdk;

/**
 * onError runs here before the load call returns; the real SDK answers after fetching ads.
 */
public class TTAdNative {
    public static final int NO_AD = 20001;

    public interface AdListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends AdListener {
    }

    public interface FullScreenVideoAdListener extends AdListener {
    }

    public interface NativeExpressAdListener extends AdListener {
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }

    public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onError(NO_AD, "no ad");
    }
}
