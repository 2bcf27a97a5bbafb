/*
 * Clips everything a button draws, background included, to a rounded rectangle whose corner radius
 * is half the view's height, which makes both ends fully round.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

/** Button whose ends are rounded to half its height. */
public class RoundButton extends AppCompatButton {

    private final Path mPath = new Path();

    public RoundButton(@NonNull Context context) {
        super(context);
    }

    public RoundButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        // Worked out on every draw so it follows size changes: a 48 px tall button gets a 24 px
        // radius.
        float radius = getHeight() / 2f;
        mPath.reset();
        mPath.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        // The save before clipping and the restore after keep the clip on this view's drawing
        // only.
        canvas.save();
        canvas.clipPath(mPath);
        super.draw(canvas);
        canvas.restore();
    }
}
