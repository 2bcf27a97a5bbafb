/*
 * Turns the key of a KeyType into a Baidu access token. getKeyInfo supplies the key info, and
 * mTokenCache maps a key to its token. On a cache miss, BZTokenCacheManager fetches a token, and
 * its result goes to a LogSettings built with this helper and the callback.
 */
package stark.common.apis.baidu;

import androidx.lifecycle.LifecycleOwner;

import java.util.HashMap;
import java.util.Map;

import api.ApiServiceFactory;
import app.apiresult.LogSettings;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.other.baidu.ai.BZTokenCacheManager;

/** A Baidu AI API: its access token comes from the key of its type. */
public class BaseBdAiApiHelper extends BaseApiWithKey {
    /**
     * Maps api key to access token; getTokenCache returns this same map, not a copy.
     */
    private final Map<String, String> mTokenCache = new HashMap<>();

    public BaseBdAiApiHelper(ApiServiceFactory factory) {
        super(factory);
    }

    public static Map<String, String> getTokenCache(BaseBdAiApiHelper helper) {
        return helper.mTokenCache;
    }

    protected void getAccessToken(LifecycleOwner owner, KeyType keyType, IReqRetCallback<Object> callback) {
        // refresh is false, so a key already kept by BaseApiWithKey is reused without a server
        // call.
        getKeyInfo(owner, keyType, false, (isSuccess, msg, data) -> {
            KmKeyInfo keyInfo = (KmKeyInfo) data;
            if (keyInfo == null) {
                callback.onResult(false, msg, null);
                return;
            }
            String token = mTokenCache.get(keyInfo.key);
            if (token != null) {
                callback.onResult(true, "", token);
                return;
            }
            BZTokenCacheManager.getInstance().getToken(owner, keyInfo.key, keyInfo.secret,
                    new LogSettings(6, keyInfo.key, this, callback));
        });
    }
}
