/*
 * Gives a view an outline covering its whole bounds, rounded by half the shorter side when
 * circular. The outline alpha is 0, so it is transparent.
 */
package app.outline;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

public final class CircleOutlineProvider extends ViewOutlineProvider {
    public final boolean circular;

    public CircleOutlineProvider(boolean circular) {
        this.circular = circular;
    }

    @Override
    public final void getOutline(View v, Outline outline) {
        Rect rect = new Rect();
        rect.left = 0;
        rect.top = 0;
        rect.right = v.getWidth();
        rect.bottom = v.getHeight();
        float minSize = Math.min(rect.width(), rect.height());

        // A 200×100 view gets radius 50, a pill shape, while a square one becomes a circle. With
        // circular false the corners stay sharp.
        float cornerRadius = circular ? minSize / 2 : 0;
        outline.setRoundRect(rect, cornerRadius);
        outline.setAlpha(0);
    }
}
