package stark.common.basic.event.thirdlogin;

import android.app.Activity;

import java.util.Map;

public interface IThirdLoginProxy {

    void init();

    void login(Activity activity, ThirdPlatformType platformType, ILoginCallback callback);

    boolean supportThirdLogin();

    interface ILoginCallback {

        /**
         * info holds the platform's user data (open id, nickname, avatar url) on success.
         */
        void onLogin(boolean success, String msg, Map<String, String> info);
    }
}
