/*
 * Sends a PCM recording to Baidu short speech recognition. The file is read whole, then the
 * inherited getAccessToken fetches a token for the BD_SSG_MC key. The JSON body is posted with
 * StkApiCall.enqueue, whose result goes to a LogSettings wrapping the caller's callback.
 */
package stark.common.apis;

import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.util.HashMap;
import java.util.Map;

import api.ApiServiceFactory;
import app.apiresult.LogSettings;
import identify.IdentifyCallback;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import stark.common.api.StkApiCall;
import stark.common.apis.baidu.BaseBdAiApiHelper;
import stark.common.apis.baidu.bean.BdAiSpeechRet;
import stark.common.apis.stk.KeyType;

/** Baidu short speech recognition of a 16 kHz mono 16-bit PCM recording. */
public class SpeechApi extends BaseBdAiApiHelper {
    /**
     * isReqLimitReached is true only for this error code.
     */
    private static final int ERR_REQ_LIMIT = 3305;
    /**
     * Built through StkApiCall.create, so the ServerUrl interceptor rewrites its scheme, host and
     * port too.
     */
    private final Service mService = StkApiCall.create("https://vop.baidu.com/", Service.class);

    public SpeechApi(ApiServiceFactory factory) {
        super(factory);
    }

    public boolean isReqLimitReached(int errorCode) {
        return errorCode == ERR_REQ_LIMIT;
    }

    /** The callback gets a ShortSpeechRecRet. */
    public void shortSpeechRecognize(LifecycleOwner owner, String pcmPath, IdentifyCallback callback) {
        byte[] pcm = FileIOUtils.readFile2BytesByStream(pcmPath);
        // A missing or empty file fails at once, before any token request.
        if (pcm == null || pcm.length == 0) {
            callback.onResult(false, "no recording", null);
            return;
        }
        getAccessToken(owner, KeyType.BD_SSG_MC, (isSuccess, msg, token) -> {
            // Without a token, the token step's message is passed on as the failure.
            if (token == null) {
                callback.onResult(false, msg, null);
                return;
            }
            Map<String, Object> body = new HashMap<>();
            body.put("format", "pcm");
            body.put("rate", 16000);
            body.put("channel", 1);
            body.put("cuid", DeviceUtils.getAndroidID());
            body.put("token", token);
            // len counts raw bytes, not the Base64 text: one second of 16 kHz, 16-bit mono audio
            // is 32000 bytes and encodes to 42668 characters.
            body.put("speech", Base64.encodeToString(pcm, Base64.NO_WRAP));
            body.put("len", pcm.length);
            StkApiCall.enqueue(owner, mService.recognize(body), new LogSettings(this, callback, 16, owner));
        });
    }

    private interface Service {
        @POST("server_api")
        Call<BdAiSpeechRet> recognize(@Body Map<String, Object> body);
    }
}
