/*
 * Clips an image view's whole drawing to its bounds with 8 dp rounded corners, and rebuilds the
 * path on every draw so it follows the current size.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** Image view clipped to a rectangle with rounded corners. */
public class RoundImageView extends AppCompatImageView {

    private final Path mPath = new Path();
    /**
     * 8 dp in pixels, fixed at construction: at density 2.0 this is 16 px.
     */
    private final float mRadius = 8 * getResources().getDisplayMetrics().density;

    public RoundImageView(@NonNull Context context) {
        super(context);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(0, 0, getWidth(), getHeight(), mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        // Restoring after super.draw keeps the clip from reaching anything drawn later on the same
        // canvas.
        super.draw(canvas);
        canvas.restore();
    }
}
