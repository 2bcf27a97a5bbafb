// Stand-in for the app's Pangle ad wrappers (the SDK is not served): with no ad, the waiting action proceeds.
package ttad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ad.BaseAdManager;
import stark.common.basic.event.IEventStat;

public class NativeExpressAdListener implements TTAdNative.NativeExpressAdListener {
    private final ViewGroup parent;
    private final Activity activity;
    private final IEventStat.IStatEventCallback callback;

    public NativeExpressAdListener(TTAdManager manager, String codeId, float width, float height, ViewGroup parent,
                                   Activity activity, IEventStat.IStatEventCallback callback) {
        this.parent = parent;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onError(int code, String message) {
        BaseAdManager.removeAllChildren(parent);
        BaseAdManager.umengEvent(activity, "ID_AD_NativeExpress", "error");
        BaseAdManager.invokeCallback(callback);
    }
}
