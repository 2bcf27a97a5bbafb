// Stand-in for utilcode's ToastUtils internals (private in the library):
// a toast with its style and view.
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public abstract class T_2 {
    public static final Style defaultStyle = new Style();
    public static WeakReference<T_2> current;

    public final Toast a = new Toast(Utils.getApp());
    public final Style b;
    public View c;

    protected T_2(Style style) {
        b = style;
    }

    /** Sets the duration. */
    public void c() {
        a.setDuration(Toast.LENGTH_SHORT);
    }

    /** Shows the toast. */
    public void d() {
        a.show();
    }

    /** Cancels the toast. */
    public void a() {
        a.cancel();
    }

    /** The icons around the message: left, top, right, bottom. */
    public static class Style {
        public final Drawable[] a = new Drawable[4];
    }
}
