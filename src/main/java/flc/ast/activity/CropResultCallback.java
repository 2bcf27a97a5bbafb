/*
 * Crops the picture being edited in PictureCutActivity to the box the user drew, using RxUtil's
 * two-step callback. doBackground maps the on-screen crop box back into the source bitmap's pixel
 * coordinates and emits the cropped bitmap. accept then closes the dialog, puts the bitmap in
 * ShootResultActivity's static field and opens that screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import app.dispatch.AccountDeletionHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class CropResultCallback implements RxUtil.Callback {
    public final PictureCutActivity activity;

    public CropResultCallback(PictureCutActivity pictureCutActivity) {
        this.activity = pictureCutActivity;
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        RectF cropRect = this.activity.mDataBinding.cropImageView.getCropRect();
        Matrix imageViewMatrix = this.activity.mDataBinding.imageViewTouch.getImageViewMatrix();
        // An Android Matrix is 3x3, so getValues fills exactly nine floats.
        float[] matrixValues = new float[9];
        imageViewMatrix.getValues(matrixValues);
        //用图片矩阵的逆矩阵把裁剪框映射到原图坐标
        Matrix matrix = new Matrix();
        matrix.setValues(new AccountDeletionHolder(matrixValues).invertMatrix().getMatrixValues());
        matrix.mapRect(cropRect);
        // Coordinates are cut to int, and the mapped box must lie inside mImgBitmap, or
        // createBitmap throws IllegalArgumentException.
        observableEmitter.onNext(Bitmap.createBitmap(PictureCutActivity.mImgBitmap, (int) cropRect.left, (int) cropRect.top, (int) cropRect.width(), (int) cropRect.height()));
    }

    @Override
    public final void accept(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        this.activity.dismissDialog();
        // The result travels through a static field, so it has to be set before the result screen
        // starts and reads it.
        ShootResultActivity.myBitmap = bitmap;
        this.activity.startActivity(ShootResultActivity.class);
    }
}
