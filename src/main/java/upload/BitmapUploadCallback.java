/*
 * Uploads a bitmap in two steps run through RxUtil. doBackground encodes it as WEBP at quality 100
 * into the shared stream and emits whether that worked. accept then either puts the stream's bytes
 * under url, through the client's accessor and with the callback, or reports failure. accept
 * relies on doBackground having filled the stream.
 */
package upload;

import android.graphics.Bitmap;

import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCallback;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.ByteArrayOutputStream;

import stark.common.basic.utils.RxUtil;

public final class BitmapUploadCallback implements RxUtil.Callback {

    public final Bitmap bitmap;

    public final ByteArrayOutputStream stream;

    public final ObaCallback callback;

    public final String url;

    public final UserOssClient client;

    public BitmapUploadCallback(UserOssClient client, Bitmap bitmap, ByteArrayOutputStream stream, ObaCallback callback, String url) {
        this.client = client;
        this.bitmap = bitmap;
        this.stream = stream;
        this.callback = callback;
        this.url = url;
    }

    @Override
    public final void accept(Object result) {
        // A null or false result calls onFail when a callback is given; the stream is read only on
        // success.
        if (result != null && (boolean) result) {
            client.getAccessor(creator -> creator.put(url, stream.toByteArray(), callback));
        } else {
            if (callback != null) callback.onFail();
        }
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        emitter.onNext(bitmap.compress(Bitmap.CompressFormat.WEBP, 100, stream));
    }
}
