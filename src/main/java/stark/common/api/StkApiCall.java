/*
 * Builds Retrofit services on one shared OkHttpClient whose ServerUrl interceptor rewrites every
 * request, and enqueues their calls so results reach an IReqRetCallback on the main thread.
 * enqueue turns the HTTP outcome into (ok, msg, data). enqueueRet also unwraps the app server
 * envelope. deliver makes the thread hop and drops results whose lifecycle owner is destroyed.
 */
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import okhttp3.OkHttpClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import stark.common.basic.appserver.AppServerBaseApiRet;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * Retrofit services of the stark APIs (every request goes to the configured server, see
 * {@link ServerUrl}) and delivery of their results on the main thread while the owner lives.
 */
public class StkApiCall {
    /**
     * Every service from create shares this client, so the ServerUrl interceptor applies to all of
     * them; the ServerUrl constructor reads the base address when this class initialises.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder().addInterceptor(new ServerUrl()).build();

    public static <S> S create(String baseUrl, Class<S> service) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(CLIENT)
                .addConverterFactory(GsonConverterFactory.create()).build().create(service);
    }

    public static <T> void enqueue(LifecycleOwner owner, Call<T> call, IReqRetCallback<? super T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(@NonNull Call<T> c, @NonNull Response<T> response) {
                // A 2xx status with an empty body still fails. A non-2xx status fails with its
                // code in msg, e.g. status 404 gives "HTTP 404".
                boolean ok = response.isSuccessful() && response.body() != null;
                deliver(owner, callback, ok, ok ? "success" : "HTTP " + response.code(), response.body());
            }

            @Override
            public void onFailure(@NonNull Call<T> c, @NonNull Throwable t) {
                deliver(owner, callback, false, String.valueOf(t.getMessage()), null);
            }
        });
    }

    /** Like {@link #enqueue} for the app server's envelope: success only with code 0, the data unwrapped. */
    public static <T> void enqueueRet(LifecycleOwner owner, Call<AppServerBaseApiRet<T>> call, IReqRetCallback<? super T> callback) {
        enqueue(owner, call, (ok, msg, ret) -> {
            if (ret == null) {
                callback.onResult(false, msg, null);
            } else {
                // Success needs both a good HTTP reply and envelope code 0; the envelope's message
                // and data pass on even when it fails.
                callback.onResult(ok && ret.code == 0, ret.message, ret.data);
            }
        });
    }

    private static <T> void deliver(LifecycleOwner owner, IReqRetCallback<? super T> callback, boolean ok, String msg, T data) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            // A destroyed owner drops the result; a null owner always receives it.
            if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            callback.onResult(ok, msg, data);
        });
    }
}
