/*
 * Calls the resource service through StkApiCall.enqueueRet, so callbacks get the unwrapped list on
 * the main thread. One Service is created lazily. Its requests pass through the ServerUrl
 * interceptor, so the scheme, host and port given to create are replaced by the configured
 * server's.
 */
package stark.common.api;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResEnSentence;

/** The resource API: resources of a tag, page by page, and the sentences of a resource. */
public class StkResApi {
    private static Service sService;

    /**
     * Builds the query map for getTagResourceList, e.g. page 2 and size 20 give pageNo=2 and
     * pageSize=20.
     */
    public static Map<String, String> createParamMap(int page, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", String.valueOf(page));
        map.put("pageSize", String.valueOf(pageSize));
        return map;
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, String> params,
                                          IReqRetCallback<? super List<StkResBean>> callback) {
        StkApiCall.enqueueRet(owner, service().getTagResourceList(url, params), callback);
    }

    public static void getEnSentenceList(LifecycleOwner owner, int resId, IReqRetCallback<? super List<StkResEnSentence>> callback) {
        StkApiCall.enqueueRet(owner, service().getEnSentenceList(resId), callback);
    }

    /**
     * synchronized so callers on different threads share one Service instance.
     */
    private static synchronized Service service() {
        if (sService == null) {
            sService = StkApiCall.create("http://resource.example/", Service.class);
        }
        return sService;
    }

    private interface Service {
        @GET
        Call<AppServerBaseApiRet<List<StkResBean>>> getTagResourceList(@Url String url, @QueryMap Map<String, String> params);

        @GET("api/resource/getEnSentenceList/{id}")
        Call<AppServerBaseApiRet<List<StkResEnSentence>>> getEnSentenceList(@Path("id") int id);
    }
}
