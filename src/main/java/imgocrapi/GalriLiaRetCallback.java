/*
 * Adapts a BdOcrRetBean to a GalriLiaCallback: success with the words_result lines, otherwise
 * failure with no data.
 */
package imgocrapi;

import com.valtaza.galrilia.api.GalriLiaCallback;
import com.valtaza.galrilia.api.bd.BdOcrRetBean;

import stark.common.basic.retrofit.BaseApi;

/**
 * Passes a general_basic answer on: its lines, or the service's error.
 */
public class GalriLiaRetCallback implements BaseApi.IObserverCallback<BdOcrRetBean> {
    private final GalriLiaCallback<Object> callback;

    public GalriLiaRetCallback(GalriLiaCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, BdOcrRetBean data) {
        // isSuccess is not consulted. A bean with a nonzero error_code, or with null words_result,
        // fails too. Its error_msg is preferred over msg when present.
        if (data == null || data.error_code != 0 || data.words_result == null) {
            callback.onResult(false, data != null && data.error_msg != null ? data.error_msg : msg, null);
        } else {
            callback.onResult(true, msg, data.words_result);
        }
    }
}
