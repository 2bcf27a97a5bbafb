/*
 * Runs text recognition on a bitmap in three steps. It encodes the picture, fetches a key and
 * secret from the app's key server, then obtains an access token, handing the encoded image and
 * the result callback on. Only one instance exists, because the constructor is private. Its
 * Retrofit service targets the recognition address after ServerUrl.rewrite. The caller's
 * OcrResultListener gets a message and the data cast to a word list, and gets null data when no
 * key could be fetched.
 */
package imgocrapi;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.galrilia.api.GalriLiaCallback;
import com.valtaza.galrilia.api.OcrResultListener;
import com.valtaza.galrilia.api.bd.BdOcrService;
import com.valtaza.galrilia.api.bean.OcrRetBean;

import java.util.List;

import api.ApiServiceFactory;
import app.apiresult.LogSettings;
import stark.common.api.ServerUrl;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.retrofit.BaseApi;
import stark.common.other.baidu.ai.BZTokenCacheManager;

/**
 * Baidu general text recognition; its key comes from the key server, the address from the server
 * setting.
 */
public class GalriLiaApi extends BaseApi<BdOcrService> {
    /**
     * The single shared instance. Every caller goes through it, and so shares the lazily created
     * key client.
     */
    public static final GalriLiaApi INSTANCE = new GalriLiaApi();
    private BaseApiWithKey mKeyApi;

    private GalriLiaApi() {
        super("https://aip.baidubce.com/rest/2.0/ocr/v1/");
    }

    @Override
    public BdOcrService createApiService() {
        // The fixed base address passes through ServerUrl.rewrite before Retrofit is built, so the
        // request target can differ from the literal set in the constructor.
        return initRetrofit(ServerUrl.rewrite(baseUrl)).create(BdOcrService.class);
    }

    /**
     * Recognises the text of the picture; the listener gets the lines, or null and the error.
     */
    @SuppressWarnings("unchecked")
    public void ocr(LifecycleOwner owner, Bitmap bitmap, OcrResultListener listener) {
        // Compresses to JPEG at quality 90, then base64-encodes with NO_WRAP so the string carries
        // no line breaks.
        String image = Base64.encodeToString(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 90), Base64.NO_WRAP);
        // Adapts the three-argument result into the listener's call. Only the message and the data
        // reach the listener; the success flag is not passed on.
        GalriLiaCallback<Object> callback = (isSuccess, msg, data) -> listener.onOcrResult(msg, (List<OcrRetBean.Word>) data);
        // The key client is built on the first call from the app server's base address and reused
        // on later calls.
        if (mKeyApi == null) {
            mKeyApi = new BaseApiWithKey(new ApiServiceFactory(AppServerConst.getBaseUrl()));
        }
        mKeyApi.getKeyInfo(owner, KeyType.BD_OCR, false, (isSuccess, msg, data) -> {
            KmKeyInfo keyInfo = (KmKeyInfo) data;
            // No key info means no token request. The listener then gets the key server's message
            // and null data.
            if (keyInfo == null) {
                callback.onResult(false, msg, null);
            } else {
                // Uses the fetched key and secret to get a token through the shared cache manager.
                // The encoded image and the adapted callback go along so the result can reach the
                // listener.
                BZTokenCacheManager.getInstance().getToken(owner, keyInfo.key, keyInfo.secret,
                        new LogSettings(owner, image, 4, callback));
            }
        });
    }
}
