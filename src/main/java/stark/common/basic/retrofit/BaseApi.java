/*
 * Base for typed Retrofit services. A subclass builds its service, and getApiService creates it
 * once and caches it. handleObservable runs an Rx request on the io scheduler, delivers the result
 * on the main thread to one callback, and ties disposal to a lifecycle owner.
 */
package stark.common.basic.retrofit;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class BaseApi<T> {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    protected final String baseUrl;
    private T mApiService;

    public BaseApi(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public abstract T createApiService();

    /**
     * synchronized, so concurrent first calls create only one service.
     */
    public synchronized T getApiService() {
        if (mApiService == null) {
            mApiService = createApiService();
        }
        return mApiService;
    }

    public Retrofit initRetrofit(String baseUrl) {
        // Each call builds a new default OkHttpClient; Gson maps JSON bodies, and the Rx adapter
        // lets service methods return Observable.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Runs the request on the io scheduler and reports on the main thread; the request is disposed
     * when the owner is destroyed.
     */
    public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable, IObserverCallback<? super T> callback) {
        // On success the callback gets an empty message; on failure it gets the error message,
        // which may be null, and null data.
        Disposable disposable = observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(sMainHandler::post))
                .subscribe(data -> {
                    if (callback != null) callback.onResult(true, "", data);
                }, e -> {
                    if (callback != null) callback.onResult(false, e.getMessage(), null);
                });
        if (owner != null) {
            // Only ON_DESTROY disposes the request; with a null owner it runs to the end.
            owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose();
            });
        }
    }

    public interface IObserverCallback<T> {

        void onResult(boolean isSuccess, String msg, T data);
    }
}
