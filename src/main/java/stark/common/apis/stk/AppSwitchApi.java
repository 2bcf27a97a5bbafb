package stark.common.apis.stk;

/** App switches from the app server, cached under their own keys. */
public class AppSwitchApi {

    public static String getCacheKey(String switchName) {
        return "app_switch_" + switchName;
    }
}
