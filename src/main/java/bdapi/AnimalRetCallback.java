/*
 * Adapts a BaseApi observer result to a BdAiIcrCallback. It forwards the success flag, message and
 * data unchanged, and the wrapped callback must not be null.
 */
package bdapi;

import stark.common.apis.imgrecog.baidu.BdAiIcrCallback;

import stark.common.basic.retrofit.BaseApi;

/**
 * Passes a Baidu AI answer on to the caller's callback.
 */
public class AnimalRetCallback implements BaseApi.IObserverCallback<Object> {
    private final BdAiIcrCallback<Object> callback;

    public AnimalRetCallback(BdAiIcrCallback<Object> callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean isSuccess, String msg, Object data) {
        callback.onResult(isSuccess, msg, data);
    }
}
