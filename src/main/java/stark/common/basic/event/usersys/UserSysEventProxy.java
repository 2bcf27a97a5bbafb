package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Intent;

import com.valtaza.usersys.lib.UserModule;

import stark.common.basic.utils.SPUtil;

/**
 * User-system events: the user centre, the VIP state and the pay gate. Paying is not available,
 * so a pay request answers unpaid unless the user is already VIP.
 */
public class UserSysEventProxy {

    /** Intent actions of the screens that host the user centre and the VIP centre. */
    public static final String ACTION_USER_CENTER = "stark.common.basic.action.USER_CENTER";
    public static final String ACTION_VIP_CENTER = "stark.common.basic.action.VIP_CENTER";

    private static final String KEY_FREE_NUM = "key_free_num_";
    private static final UserSysEventProxy sInstance = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return sInstance;
    }

    public boolean isVip() {
        return UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip();
    }

    public int getUsuTemplateType() {
        return 0;
    }

    public void goUserCenter(Activity activity) {
        startScreen(activity, ACTION_USER_CENTER);
    }

    /**
     * A VIP passes. Anyone else is taken to the VIP centre and gets unpaid.
     */
    public void payEvent(Activity activity, IPayEventCallback callback) {
        if (isVip()) {
            callback.onPayResult(true);
            return;
        }
        startScreen(activity, ACTION_VIP_CENTER);
        callback.onPayResult(false);
    }

    /**
     * Lets the first freeNum uses of tag through (counted), then asks to pay.
     */
    public void payEventWithFreeNumOfTimes(Activity activity, String tag, int freeNum, IPayEventCallback callback) {
        if (isVip()) {
            callback.onPayResult(true);
            return;
        }
        int used = SPUtil.getInt(activity, KEY_FREE_NUM + tag, 0);
        if (used < freeNum) {
            SPUtil.putInt(activity, KEY_FREE_NUM + tag, used + 1);
            callback.onPayResult(true);
            return;
        }
        payEvent(activity, callback);
    }

    private static void startScreen(Activity activity, String action) {
        Intent intent = new Intent(action).setPackage(activity.getPackageName());
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        }
    }

    public interface IPayEventCallback {

        void onPayResult(boolean success);
    }
}
