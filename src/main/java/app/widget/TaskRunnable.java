/*
 * Runnable that applies a boolean flag to one of three targets, chosen by kind. With kind 0 and a
 * true flag, a MosaicPaintView's drawing canvas is pointed at its source bitmap; with a false flag
 * it gets a freshly made layer bitmap. Kind 1 hands the flag and a MediaCodec to VideoCapture, and
 * any other kind applies the flag to a StkMinorProtector. The two-argument constructor always sets
 * kind 1.
 */
package app.widget;

import android.graphics.Bitmap;
import android.media.MediaCodec;

import androidx.camera.core.VideoCapture;

import com.valtaza.imgedit.view.MosaicPaintView;

import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.BitmapUtil;

public final class TaskRunnable implements Runnable {

   public final int kind;
   public final Object target;
   public final boolean flag;

   public TaskRunnable(Object target, boolean flag, int kind){
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   public TaskRunnable(boolean flag,MediaCodec mediaCodec){
      this.kind = 1;
      this.flag = flag;
      this.target = mediaCodec;
   }

   @Override
   public final void run() {
      boolean flag = this.flag;
      Object target = this.target;

      switch (this.kind){
         case 0:
            if (flag) {
               ((MosaicPaintView)target).canvas.setBitmap(((MosaicPaintView)target).sourceBitmap);
            } else {
               // Frees the old layer before replacing it, so earlier strokes on it are dropped.
               BitmapUtil.recycle(((MosaicPaintView)target).layerBitmap);
               Bitmap layer = ((MosaicPaintView)target).createBitmap();
               ((MosaicPaintView)target).layerBitmap = layer;
               ((MosaicPaintView)target).canvas.setBitmap(((MosaicPaintView)target).layerBitmap);
            }
            break;
         case 1:
            VideoCapture.d(flag, (MediaCodec) target);
            break;
         default:
            StkMinorProtector.applyState((StkMinorProtector) target, flag);
            break;
      }
   }
}
