/*
 * Translates text with Baidu's translation API. It first fetches the app id and secret for
 * BD_TRANSLATE, then signs and posts the query, and finally joins the returned lines into one
 * TranslateRet. Both steps are asynchronous, and their failures reach the caller's callback with
 * success false and a null result.
 */
package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.List;

import api.ApiServiceFactory;
import app.device.Translator;
import identify.IdentifyCallback;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import stark.common.api.StkApiCall;
import stark.common.apis.BaseApiWithKey;
import stark.common.apis.stk.KeyType;
import stark.common.apis.stk.bean.KmKeyInfo;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/** Baidu text translation with the app id and secret of the key server. */
public class BdTranslateApiHelper extends BaseApiWithKey implements Translator {
    private final Service mService = StkApiCall.create("https://fanyi-api.baidu.com/", Service.class);

    public BdTranslateApiHelper(ApiServiceFactory factory) {
        super(factory);
    }

    /** The callback gets a TranslateRet. */
    @Override
    public void translate(LifecycleOwner owner, String query, LanCode startLang, LanCode endLang, IdentifyCallback callback) {
        getKeyInfo(owner, KeyType.BD_TRANSLATE, false, (isSuccess, msg, data) -> {
            KmKeyInfo keyInfo = (KmKeyInfo) data;
            // With no key info no request is made, and the key lookup's message is passed on.
            if (keyInfo == null) {
                callback.onResult(false, msg, null);
                return;
            }
            // The salt is the current time in milliseconds. It must be the same string that is
            // signed and sent.
            String salt = String.valueOf(System.currentTimeMillis());
            // The sign is the MD5 of app id, query, salt and secret joined in that order, as
            // lower-case hex. The query that is signed must be the one that is sent.
            String sign = EncryptUtils.encryptMD5ToString(keyInfo.key + query + salt + keyInfo.secret).toLowerCase();
            StkApiCall.enqueue(owner, mService.translate(query, startLang.getCode(), endLang.getCode(), keyInfo.key, salt, sign),
                    (ok, errMsg, ret) -> {
                        if (ret == null || ret.trans_result == null) {
                            // A null body takes the call's error message; a body without
                            // trans_result takes the server's error_msg.
                            callback.onResult(false, ret == null ? errMsg : ret.error_msg, null);
                            return;
                        }
                        StringBuilder result = new StringBuilder();
                        for (Ret.Item item : ret.trans_result) {
                            // A newline goes only between items: results "Hello" and "World" give
                            // "Hello\nWorld", and an empty list gives an empty string.
                            if (result.length() > 0) result.append('\n');
                            result.append(item.dst);
                        }
                        callback.onResult(true, "success", new TranslateRet(result.toString()));
                    });
        });
    }

    private interface Service {
        @FormUrlEncoded
        @POST("api/trans/vip/translate")
        Call<Ret> translate(@Field("q") String query, @Field("from") String from, @Field("to") String to,
                            @Field("appid") String appId, @Field("salt") String salt, @Field("sign") String sign);
    }

    /**
     * Field names match the response keys they are read from.
     */
    private static class Ret {
        String error_msg;
        List<Item> trans_result;

        private static class Item {
            String dst;
        }
    }
}
