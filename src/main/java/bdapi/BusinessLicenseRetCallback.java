/*
 * Adapts a BaseApi observer result to a BdAiOcrCallback. The success flag, message and data pass
 * through untouched, and the wrapped callback must not be null.
 */
package bdapi;

import stark.common.apis.BdAiOcrCallback;

import stark.common.basic.retrofit.BaseApi;

/**
 * Passes a Baidu AI answer on to the caller's callback.
 */
public class BusinessLicenseRetCallback implements BaseApi.IObserverCallback<Object> {
    private final BdAiOcrCallback<Object> callback;

    public BusinessLicenseRetCallback(BdAiOcrCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data) {
        callback.onResult(isSuccess, msg, data);
    }
}
