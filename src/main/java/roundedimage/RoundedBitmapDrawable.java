/*
 * Draws a bitmap with corners rounded by cornerRadius, clipping to a rounded rectangle the size of
 * the bitmap at the origin. Alpha and color filter go to mPaint. All four size queries report the
 * bitmap's own dimensions, so mBitmap must be set before measuring, and mPaint before alpha or a
 * filter is applied.
 */
package roundedimage;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedBitmapDrawable extends Drawable {
    public float cornerRadius;
    public Bitmap mBitmap;
    public Paint mPaint;

    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.mBitmap;
        if (bitmap != null) {
            // Save and restore bracket the clip, so the rounded path does not limit later drawing
            // on the same canvas.
            canvas.save();
            RectF rectF = new RectF();
            rectF.left = 0.0f;
            rectF.top = 0.0f;
            rectF.right = rectF.left + bitmap.getWidth();
            rectF.bottom = rectF.top + bitmap.getHeight();
            Path path = new Path();
            // The same radius on both axes gives circular corners; a 100 by 100 bitmap with radius
            // 50 is drawn as a circle.
            path.addRoundRect(rectF, this.cornerRadius, this.cornerRadius, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, this.mPaint);
            canvas.restore();
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.mPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.mPaint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        // Translucent, because the clipped corners leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final int getIntrinsicWidth() {
        return this.mBitmap.getWidth();
    }

    @Override
    public final int getIntrinsicHeight() {
        return this.mBitmap.getHeight();
    }

    @Override
    public final int getMinimumWidth() {
        return this.mBitmap.getWidth();
    }

    @Override
    public final int getMinimumHeight() {
        return this.mBitmap.getHeight();
    }
}
