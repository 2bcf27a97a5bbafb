/*
 * Loads an image from a URI string with Glide and opens the crop screen with it. doBackground
 * blocks on Glide's future and emits the bitmap, or null if anything throws. accept then starts
 * GalriLiaCropActivity, or shows a load-failure toast when it gets null.
 */
package app.galrilia.ui;

import flc.ast.R;
import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.galrilia.GalriLiaCropActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CropImageLoader implements RxUtil.Callback {
    public final TakePicActivityHolder holder;
    public final String uriString;


    public CropImageLoader(TakePicActivityHolder holder, String uriString) {

        this.holder = holder;
        this.uriString = uriString;
    }

    @Override
    public void accept(Object obj) {

        Bitmap bitmap = (Bitmap) obj;
        if (bitmap != null) {
            GalriLiaCropActivity.start(this.holder.activity, bitmap);
        } else {
            ToastUtils.showShort(R.string.ocr_img_load_fail);
        }

    }

    @Override
    public void doBackground(ObservableEmitter emitter) {

        Bitmap bitmap;

        try {
            // get() blocks until decoding finishes, so this must not run on the main thread.
            bitmap = Glide.with(this.holder.activity).asBitmap().load(Uri.parse(this.uriString)).submit().get();
        } catch (Exception e) {

            e.printStackTrace();
            // Every exception from the load is turned into null here and reported only as a
            // printed stack trace.
            bitmap = null;
        }

        emitter.onNext(bitmap);

    }


}
