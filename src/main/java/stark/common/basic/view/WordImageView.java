/*
 * Draws the image, then, if a content description is set, centres that text on a translucent white
 * box in the middle of the view. The text starts at 11 sp and shrinks to fit the width less a 2 dp
 * margin on each side. All sizes are worked out again in each onDraw.
 */
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image control that shows its word (its content description) over its image, so that the word comes and goes
 * with the control where the code shows and hides it.
 */
public class WordImageView extends AppCompatImageView {

    private final float mDensity = getResources().getDisplayMetrics().density;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackPaint = new Paint();

    public WordImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(0xFF212121);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBackPaint.setColor(0xE6FFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CharSequence word = getContentDescription();
        // Without a content description only the image is drawn.
        if (word == null) return;
        String text = word.toString();
        // Reset on every draw so that a size shrunk on an earlier, narrower draw does not carry
        // over.
        mTextPaint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        float room = getWidth() - 4 * mDensity;
        float width = mTextPaint.measureText(text);
        // Scales the size by room/width: text 120 px wide in 96 px of room goes from 33 px to 26.4
        // px.
        if (width > room) mTextPaint.setTextSize(mTextPaint.getTextSize() * room / width);
        float halfWidth = mTextPaint.measureText(text) / 2 + 2 * mDensity;
        float halfHeight = mTextPaint.getTextSize() * 0.65f;
        float x = getWidth() / 2f, y = getHeight() / 2f;
        canvas.drawRect(x - halfWidth, y - halfHeight, x + halfWidth, y + halfHeight, mBackPaint);
        canvas.drawText(text, x, y - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
    }
}
