package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    /**
     * Runs doBackground on the io scheduler and hands each emitted value to accept on the main thread.
     */
    public static <T> void create(Callback<T> callback) {
        Observable.<T>create(emitter -> {
            callback.doBackground(emitter);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }

    public interface Callback<T> {

        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
