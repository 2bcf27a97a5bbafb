package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * The zoomable image view of the image editor: the imagezoom library's view (its DisplayType too).
 */
public class ImageViewTouchBase extends it.sephiroth.android.library.imagezoom.ImageViewTouch {

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void applyDrawable(Drawable drawable) {
        setImageDrawable(drawable);
    }
}
