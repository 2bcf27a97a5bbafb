/*
 * Builds the Retrofit client for KmApiService against the base URL given to the constructor, which
 * the superclass keeps in baseUrl.
 */
package api;

import stark.common.apis.stk.KmApiService;
import stark.common.basic.appserver.AppServerBaseApi;

public final class ApiServiceFactory extends AppServerBaseApi<KmApiService> {
    @Override
    public final KmApiService createApiService() {
        return initRetrofit(this.baseUrl).create(KmApiService.class);
    }
    public ApiServiceFactory(String baseUrl) {
        super(baseUrl);
    }
}
