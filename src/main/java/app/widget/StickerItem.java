/*
 * Holds the bitmap, transform and control areas of one sticker placed on a StickerView. The
 * constructor sets up the border paint and the shared corner icons. layoutImage must run before
 * the matrix and rectangles are used. It scales the bitmap to at most half the view width, centres
 * it, and derives the border and corner control rects from those bounds.
 */
package app.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.valtaza.imgedit.view.StickerView;

public final class StickerItem {
    /**
     * These are static, so the icons from the latest constructor call replace those seen by every
     * existing sticker.
     */
    public static Bitmap leftIcon;
    public static Bitmap rightIcon;
    public Bitmap image;
    public Rect srcRect;
    public Rect dstRect;
    public RectF bounds;
    /**
     * Maps bitmap coordinates to view coordinates: it translates to the bounds' top-left, then
     * scales about that corner.
     */
    public Matrix matrix;



    public float rotation = 0;
    public RectF borderRect;
    public RectF deleteRect;
    public RectF flipRect;
    /**
     * The backups are separate copies of the control rects as laid out, so later edits to
     * deleteRect and flipRect do not change them.
     */
    public RectF flipRectBackup;
    public RectF deleteRectBackup;

    public float imageWidth;
    public boolean laidOut = false;

    public final float density;
    public final Paint borderPaint;

    public StickerItem(Context context, int bgColor, Bitmap leftBit, Bitmap rightBit, float density) {
        new Paint();
        Paint borderPaint = this.borderPaint = new Paint();
        new Paint();

        borderPaint.setColor(bgColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(4.0F);


        Paint redPaint = new Paint();
        redPaint.setColor(Color.RED);
        redPaint.setAlpha(120);
        Paint greenPaint = new Paint();
        greenPaint.setColor(Color.GREEN);
        greenPaint.setAlpha(120);

        // fall back to the bundled icons when none are given
        leftIcon = leftBit;
        if (leftBit == null) {
            leftIcon = BitmapFactory.decodeResource(context.getResources(), 2131231486);
        }

        rightIcon = rightBit;
        if (rightBit == null) {
            rightIcon = BitmapFactory.decodeResource(context.getResources(), 2131231487);
        }
        this.density = density;
    }

    public final void layoutImage(Bitmap bitmap, StickerView stickerView) {
        image = bitmap;
        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The width is capped at half the view width: a 1000 px bitmap in a 1080 px view becomes
        // 540 px wide, while a 300 px bitmap keeps 300.
        int min = Math.min(bitmap.getWidth(), stickerView.getWidth() >> 1);
        // The height keeps the aspect ratio with integer arithmetic: a 1000x800 bitmap at width
        // 540 gives 800*540/1000 = 432.
        int bitHeight = bitmap.getHeight() * min / bitmap.getWidth();
        // Centres the rect: in a 1080x1920 view that gives x = 540 - 270 = 270 and y = 960 - 216 =
        // 744.
        int x = (stickerView.getWidth() >> 1) - (min >> 1);
        int y = (stickerView.getHeight() >> 1) - (bitHeight >> 1);
        RectF rectF = new RectF(x, y, x + min, y + bitHeight);
        bounds = rectF;
        matrix = new Matrix();
        matrix.postTranslate(rectF.left, bounds.top);
        // Scaling by 540/1000 = 0.54 and 432/800 = 0.54 about the top-left corner keeps that
        // corner where the translate put it.
        matrix.postScale(min / (float) bitmap.getWidth(), bitHeight / (float) bitmap.getHeight(), bounds.left, bounds.top);
        imageWidth = bounds.width();

        laidOut = true;

        borderRect = new RectF(bounds);
        expandBorder();
        // The delete and flip areas are 60 px squares centred on the padded border's top-left and
        // bottom-right corners.
        deleteRect = new RectF(borderRect.left - 30.0F, borderRect.top - 30.0F, borderRect.left + 30.0F, borderRect.top + 30.0F);
        flipRect = new RectF(borderRect.right - 30.0F, borderRect.bottom - 30.0F, borderRect.right + 30.0F, borderRect.bottom + 30.0F);
        flipRectBackup = new RectF(flipRect);
        deleteRectBackup = new RectF(deleteRect);
        rotation = 0.0F;
    }

    /**
     * Call this only after borderRect exists; each call grows it by another 25 px on every side.
     */
    public final void expandBorder() {
        borderRect.left -= 25.0f;
        borderRect.right += 25.0f;
        borderRect.top -= 25.0f;
        borderRect.bottom += 25.0f;
    }
}
