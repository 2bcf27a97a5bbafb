/*
 * Handles the undo and redo buttons of ImgEditActivity over a shared BitmapHistory. A click moves
 * currentIndex by one under the history's lock, reads the bitmap there and refreshes both buttons.
 * Outside the lock it then shows that bitmap in the activity if it is usable. All public fields
 * must be set before any click or refresh.
 */
package app.imgedit.history;

import android.graphics.Bitmap;
import android.view.View;

import com.valtaza.imgedit.ImgEditActivity;

public final class BitmapNavigator implements View.OnClickListener {
   public View undoView;
   public View redoView;
   public HistoryObserver observer;
   public ImgEditActivity activity;
   public BitmapHistory history;

   public final void updateButtonVisibility() {
      BitmapHistory current = this.history;
      int index = current.currentIndex - 1;
      // 0 is View.VISIBLE and 8 is View.GONE; undo shows only when an earlier entry exists, so at
      // index 0 it is hidden.
      int undoVisibility = 0 <= index && index < current.bitmaps.size() ? 0 : 8;
      this.undoView.setVisibility(undoVisibility);

      index = current.currentIndex + 1;
      // Redo likewise shows only when a later entry exists, so it is hidden at the last index.
      int redoVisibility = 0 <= index && index < current.bitmaps.size() ? 0 : 8;
      this.redoView.setVisibility(redoVisibility);
   }

   @Override
   public final void onClick(View v) {
      Bitmap bitmap;
      if (v == this.undoView) {
         BitmapHistory navigator = this.history;
         synchronized(navigator) {
            // If the new index falls outside the list, getCurrentBitmap returns null and the
            // activity keeps its current bitmap.
            navigator.currentIndex--;
            bitmap = navigator.getCurrentBitmap();
            navigator.notifyListeners();
         }

         if (bitmap != null && !bitmap.isRecycled()) {
            ImgEditActivity activity = this.activity;
            activity.changeMainBitmap(bitmap, false);
         }
      } else if (v == this.redoView) {
         BitmapHistory navigator = this.history;
         synchronized(navigator) {
            navigator.currentIndex++;
            bitmap = navigator.getCurrentBitmap();
            navigator.notifyListeners();
         }

         if (bitmap != null && !bitmap.isRecycled()) {
            ImgEditActivity activity = this.activity;
            activity.changeMainBitmap(bitmap, false);
         }
      }

   }
}
