// Stand-in for the app's Pangle ad wrappers (the SDK is not served): with no ad, the waiting action proceeds.
package ttad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ad.BaseAdManager;
import stark.common.basic.event.IEventStat;

public class RewardVideoListener implements TTAdNative.RewardVideoAdListener {
    private final Activity activity;
    private final IEventStat.IStatEventCallback callback;

    public RewardVideoListener(TTAdManager manager, Activity activity, IEventStat.IStatEventCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        BaseAdManager.umengEvent(activity, "ID_AD_RewardVideo", "error");
        BaseAdManager.invokeCallback(callback);
    }
}
