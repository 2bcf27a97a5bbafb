/*
 * Runs caller work on RxJava's io scheduler and delivers its results on the Android main thread.
 * create wraps the real emitter in an adapter that boxes each value in a one-element array,
 * because RxJava rejects null items. The box is unpacked again before accept. Errors from the work
 * are only printed and never reach the callback.
 */
package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {

    /**
     * Runs doBackground on the io scheduler and hands each emitted value, null included, to accept on the main
     * thread. RxJava refuses null values, so each one travels boxed.
     */
    @SuppressWarnings("unchecked")
    public static <T> void create(Callback<T> callback) {
        // The cast back to T is unchecked, hence the suppression. A null value arrives as box[0]
        // == null and reaches accept as null.
        Observable.<Object[]>create(emitter -> {
            // The adapter forwards every call except onNext straight to the real emitter.
            callback.doBackground(new ObservableEmitter<T>() {
                @Override
                public void onNext(T value) {
                    emitter.onNext(new Object[]{value});
                }

                @Override
                public void onError(Throwable error) {
                    emitter.onError(error);
                }

                @Override
                public void onComplete() {
                    emitter.onComplete();
                }

                @Override
                public void setDisposable(Disposable d) {
                    emitter.setDisposable(d);
                }

                @Override
                public void setCancellable(Cancellable c) {
                    emitter.setCancellable(c);
                }

                @Override
                public boolean isDisposed() {
                    return emitter.isDisposed();
                }

                @Override
                public ObservableEmitter<T> serialize() {
                    // serialize hands back the adapter itself, so values passed through it are
                    // still boxed.
                    return this;
                }

                @Override
                public boolean tryOnError(Throwable t) {
                    return emitter.tryOnError(t);
                }
            });
            // onComplete is sent once doBackground returns, so the work must emit synchronously;
            // anything emitted later is dropped by the completed emitter. Calling onComplete
            // inside doBackground as well does no harm, because a second completion is ignored.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(box -> callback.accept((T) box[0]), Throwable::printStackTrace);
    }

    /**
     * doBackground runs on an io thread and may emit any number of values. accept runs on the main
     * thread once per value, in emission order.
     */
    public interface Callback<T> {

        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }
}
