// Stand-in for the app's Pangle splash-ad wrapper (the SDK is not served): the loader a splash screen asks for an ad.
package splash;

import android.widget.FrameLayout;

import dispatch.DeviceDispatch;
import stark.common.core.splash.ADBaseSplashActivity;

public interface SplashAdLoader {
    void loadSplashAd(ADBaseSplashActivity activity, FrameLayout layout, String adId, DeviceDispatch callback);

    boolean isAdAvailable();
}
