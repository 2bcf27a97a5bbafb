package stark.common.apis.stk;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerBaseApiRet;

/** The key server: keys of the outside APIs. */
public interface KmApiService {
    @POST("km/getKeyInfo")
    Call<AppServerBaseApiRet<KmKeyInfo>> getKeyInfo(@Query("keyType") String keyType);
}
