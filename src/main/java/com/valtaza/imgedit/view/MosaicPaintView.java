package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import app.widget.PaintMode;

/**
 * Paints mosaic over a picture: strokes go into the layer bitmap, which shows the mosaic bitmap.
 */
public class MosaicPaintView extends View {
    public static int mode;
    public PaintMode paintMode = PaintMode.COLOR;
    public boolean modeChanged;
    public Bitmap sourceBitmap;
    public Bitmap layerBitmap;
    public Bitmap mosaicBitmap;
    public final Canvas canvas = new Canvas();

    public MosaicPaintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A new transparent bitmap of the view's size.
     */
    public Bitmap createBitmap() {
        return Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (layerBitmap != null && !layerBitmap.isRecycled()) {
            canvas.drawBitmap(layerBitmap, 0, 0, null);
        }
    }
}
