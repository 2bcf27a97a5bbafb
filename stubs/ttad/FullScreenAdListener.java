// Stand-in for the app's Pangle ad wrappers (the SDK is not served): with no ad, the waiting action proceeds.
package ttad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ad.BaseAdManager;
import stark.common.basic.event.IEventStat;

public class FullScreenAdListener implements TTAdNative.FullScreenVideoAdListener {
    private final IEventStat.IStatEventCallback callback;
    private final Activity activity;
    private final String eventId;

    public FullScreenAdListener(TTAdManager manager, IEventStat.IStatEventCallback callback, Activity activity, String eventId) {
        this.callback = callback;
        this.activity = activity;
        this.eventId = eventId;
    }

    @Override
    public void onError(int code, String message) {
        BaseAdManager.umengEvent(activity, eventId, "error");
        BaseAdManager.invokeCallback(callback);
    }
}
