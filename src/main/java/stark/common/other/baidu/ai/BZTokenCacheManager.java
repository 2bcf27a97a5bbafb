/*
 * Hands out Baidu AI access tokens per api key through a callback. A cached token whose stored
 * deadline is still ahead is returned at once; otherwise a new one is requested from the OAuth
 * token endpoint. One shared instance holds the cache and the Retrofit service.
 */
package stark.common.other.baidu.ai;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import app.apiresult.LogSettings;
import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;
import stark.common.api.StkApiCall;
import stark.common.other.bean.baidu.BdAiTokenRet;

/** Baidu AI access tokens by api key; a cached token (expires_in = deadline in ms) is used until it expires. */
public class BZTokenCacheManager {
    private static BZTokenCacheManager sInstance;
    /**
     * Maps each api key to token JSON that is parsed as BdAiTokenRet. getToken reads this map but
     * never writes it.
     */
    public final Map<String, String> tokenCache = new HashMap<>();
    private final Service mService = StkApiCall.create("https://aip.baidubce.com/", Service.class);

    public static synchronized BZTokenCacheManager getInstance() {
        if (sInstance == null) {
            sInstance = new BZTokenCacheManager();
        }
        return sInstance;
    }

    /** The callback gets the access token. */
    public void getToken(LifecycleOwner owner, String apiKey, String secretKey, LogSettings callback) {
        String json = tokenCache.get(apiKey);
        if (json != null) {
            BdAiTokenRet tokenRet = GsonUtils.fromJson(json, BdAiTokenRet.class);
            if (tokenRet.expires_in > System.currentTimeMillis()) {
                // Answers synchronously with an empty message. An expired entry falls through to a
                // new request.
                callback.onResult(true, "", tokenRet.access_token);
                return;
            }
        }
        // Asynchronous request with the client_credentials grant. Its reply goes to a LogSettings
        // given 1, the api key, this manager and the caller's callback.
        StkApiCall.enqueue(owner, mService.getToken("client_credentials", apiKey, secretKey),
                new LogSettings(1, apiKey, this, callback));
    }

    private interface Service {
        @POST("oauth/2.0/token")
        Call<BdAiTokenRet> getToken(@Query("grant_type") String grantType, @Query("client_id") String apiKey,
                                    @Query("client_secret") String secretKey);
    }
}
