/*
 * Base for API classes of the app server; it only passes the base url on to BaseApi.
 */
package stark.common.basic.appserver;

import stark.common.basic.retrofit.BaseApi;

public abstract class AppServerBaseApi<T> extends BaseApi<T> {

    public AppServerBaseApi(String baseUrl) {
        super(baseUrl);
    }
}
