package stark.common.apis;

import androidx.lifecycle.LifecycleOwner;

import java.util.EnumMap;
import java.util.Map;

import api.ApiServiceFactory;
import api.KmKeyCallback;
import app.apiresult.LogSettings;
import identify.IdentifyCallback;
import stark.common.api.StkApiCall;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.KmApiService;
import stark.common.apis.stk.bean.KmKeyInfo;

/** An API whose keys come from the key server; keys are kept once fetched. */
public class BaseApiWithKey {
    private final KmApiService mKmApiService;
    private final Map<KeyType, KmKeyInfo> mKeyInfos = new EnumMap<>(KeyType.class);

    public BaseApiWithKey(ApiServiceFactory factory) {
        mKmApiService = factory.createApiService();
    }

    public static void saveKeyInfo(BaseApiWithKey api, KeyType keyType, KmKeyInfo keyInfo) {
        api.mKeyInfos.put(keyType, keyInfo);
    }

    /** The key of the type (refresh: ask the key server again); the callback gets a KmKeyInfo. */
    public void getKeyInfo(LifecycleOwner owner, KeyType keyType, boolean refresh, IdentifyCallback callback) {
        KmKeyInfo keyInfo = refresh ? null : mKeyInfos.get(keyType);
        if (keyInfo != null) {
            if (callback != null) callback.onResult(true, "", keyInfo);
            return;
        }
        KmKeyCallback result = new KmKeyCallback(new LogSettings(this, keyType, 15, callback));
        StkApiCall.enqueue(owner, mKmApiService.getKeyInfo(keyType.name()), result::onResult);
    }
}
