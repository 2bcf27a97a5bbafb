/*
 * Orders CameraView Flash values by enum declaration order; both branches of the mode switch
 * compute the same ordinal difference, so every mode sorts alike.
 */
package app.galrilia.ui;

import com.otaliastudios.cameraview.controls.Flash;

import java.util.Comparator;

public final class FlashComparator implements Comparator {
   public final int mode;

   public FlashComparator(int mode) {

      this.mode = mode;
   }

   @Override
   public final int compare(Object v1, Object v2) {
      int result;
      switch(this.mode) {
         case 0:
            Flash flash0 = (Flash)v1;
            Flash other0 = (Flash)v2;
            // Ordinals are small and non-negative, so the subtraction cannot overflow; a negative
            // result puts v1 first.
            result = flash0.ordinal() - other0.ordinal();
            break;
         default:
            Flash flash1 = (Flash)v1;
            Flash other1 = (Flash)v2;
            result = flash1.ordinal() - other1.ordinal();
      }

      return result;
   }
}
