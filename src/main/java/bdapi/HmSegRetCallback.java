package bdapi;

import stark.common.apis.TranslateCallback;

import stark.common.basic.retrofit.BaseApi;

/**
 * Passes a Baidu AI answer on to the caller's callback.
 */
public class HmSegRetCallback implements BaseApi.IObserverCallback<Object> {
    private final TranslateCallback callback;

    public HmSegRetCallback(TranslateCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data) {
        callback.onResult(isSuccess, msg, data);
    }
}
