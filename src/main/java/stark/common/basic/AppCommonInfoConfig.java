package stark.common.basic;

/** App-wide settings of the third-party sign-in; WeChat sign-in is offered only when its app id and secret are set. */
public class AppCommonInfoConfig {
    public static boolean showWxLogin = true;
    public static String sWxAppId = "";
    public static String sWxAppSecret = "";
}
