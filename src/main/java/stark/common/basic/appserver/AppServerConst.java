package stark.common.basic.appserver;

import stark.common.api.ServerUrl;

public class AppServerConst {

    /**
     * Base url of the user/order/app-switch server, taken from the server setting.
     */
    public static String getBaseUrl() {
        return ServerUrl.base() + "/";
    }
}
