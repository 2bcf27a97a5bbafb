/*
 * Runnable that performs one deferred job chosen by kind, on a target and with an argument that
 * are both passed as Object and cast per case. Kind 0 rebuilds a MosaicPaintView's bitmaps from a
 * source bitmap. Kinds 1 to 5 hand the target and argument to camera, dispatch-queue, profile
 * installer and activity callback code. Kind 6 releases a MediaPlayer and quits a HandlerThread,
 * and kinds 7, 8 and the default report failure or success to a CameraListenerHolder. Callers must
 * pair each kind with matching target and argument types.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.HandlerThread;

import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.lifecycle.DispatchQueue;
import androidx.profileinstaller.ProfileInstallerInitializer;

import cn.jzvd.JZMediaSystem;

import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.imgedit.view.MosaicPaintView;

import java.io.IOException;

import stark.common.basic.utils.BitmapUtil;

import app.camera.CameraListenerHolder;
import capture.ActivityCallback;
import kotlin.coroutines.EmptyCoroutineContext;
import okhttp3.Response;

public final class DispatchRunnable implements Runnable {

   public final int kind;
   public final Object target;
   public final Object argument;


   public DispatchRunnable(int kind,Object target,Object argument){
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      switch (this.kind){
         case 0:
            MosaicPaintView view = (MosaicPaintView) this.target;
            // Switching from colour to bitmap mode frees the old source bitmap, so the check below
            // creates a fresh one.
            if (view.paintMode == PaintMode.COLOR) {
               view.paintMode = PaintMode.BITMAP;
               view.modeChanged = true;
               BitmapUtil.recycle(view.sourceBitmap);
            }

            // The source bitmap is created only when missing or recycled, so an existing one is
            // reused while already in bitmap mode.
            if (view.sourceBitmap == null || view.sourceBitmap.isRecycled()) {
               view.sourceBitmap = view.createBitmap();
            }

            // The layer bitmap is always replaced and the drawing canvas retargeted to it, which
            // discards strokes drawn so far.
            BitmapUtil.recycle(view.layerBitmap);
            view.layerBitmap = view.createBitmap();
            view.canvas.setBitmap(view.layerBitmap);
            BitmapUtil.recycle(view.mosaicBitmap);
            Bitmap mosaic = view.createBitmap();
            // The argument bitmap is stretched over the whole new mosaic bitmap; a null source
            // rect draws the full argument.
            Canvas canvas = new Canvas(mosaic);
            float width = mosaic.getWidth();
            RectF dst = new RectF(0.0F, 0.0F, width, (float)mosaic.getHeight());
            Bitmap source = (Bitmap)this.argument;
            canvas.drawBitmap(source, (Rect)null, dst, (Paint)null);
            view.mosaicBitmap = mosaic;
            view.invalidate();
            break;
         case 1:
            CameraRepository.a((CameraRepository)this.target, (CameraInternal)this.argument);
            break;
         case 2:
            DeferrableSurface.b((String)this.argument, (DeferrableSurface)this.target);
            break;
         case 3:
            ((DispatchQueue)this.target).dispatchAndEnqueue(EmptyCoroutineContext.INSTANCE, (Runnable)this.argument);
            break;
         case 4:
            ((ProfileInstallerInitializer)this.target).create((Context)this.argument);
            break;
         case 5:
            BaseCameraActivity.handleCallback((BaseCameraActivity)this.target, (ActivityCallback)this.argument);
            break;
         // Releases the player first, then quits the given thread.
         case 6:
            ((MediaPlayer) this.target).release(); ((HandlerThread) this.argument).quit();
            break;
         case 7:
            ((CameraListenerHolder)this.target).onResult(false, ((IOException)this.argument).getMessage(), (String)null);
            break;
         case 8:
            ((CameraListenerHolder)this.target).onResult(false, ((Response)this.argument).message(),null);
            break;
         // Any kind above 8 reports success with the argument as the result string; the failure
         // cases pass null there.
         default:
            ((CameraListenerHolder) this.target).onResult(true, "Success", (String) this.argument);
      }
   }
}
