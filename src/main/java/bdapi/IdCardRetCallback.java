package bdapi;

import stark.common.apis.BdAiOcrCallback;

import stark.common.basic.retrofit.BaseApi;

/**
 * Passes a Baidu AI answer on to the caller's callback.
 */
public class IdCardRetCallback implements BaseApi.IObserverCallback<Object> {
    private final BdAiOcrCallback<Object> callback;

    public IdCardRetCallback(BdAiOcrCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data) {
        callback.onResult(isSuccess, msg, data);
    }
}
