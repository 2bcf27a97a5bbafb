// Stand-in for the app's Pangle ad wrappers (the SDK is not served): with no ad, the waiting action proceeds.
package ttad;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;

import app.ad.BaseAdManager;

public class BannerAdListener implements TTAdNative.NativeExpressAdListener {
    public final Activity context;
    private final ViewGroup parent;

    public BannerAdListener(TTAdManager manager, ViewGroup parent, Activity context) {
        this.parent = parent;
        this.context = context;
    }

    @Override
    public void onError(int code, String message) {
        BaseAdManager.removeAllChildren(parent);
        BaseAdManager.umengEvent(context, "ID_AD_Banner", "error");
    }
}
