// Stand-in for the Alipay SDK's global context holder (the SDK is not served): the application context.
package app.provider;

import android.content.Context;

import com.blankj.utilcode.util.Utils;

public class VivoIdProvider {
    private static final VivoIdProvider INSTANCE = new VivoIdProvider();
    public final Context context = Utils.getApp();

    public static VivoIdProvider getInstance() {
        return INSTANCE;
    }
}
