/*
 * Recycles a bitmap, and does nothing for null or an already recycled bitmap.
 */
package stark.common.basic.utils;

import android.graphics.Bitmap;

public class BitmapUtil {

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
