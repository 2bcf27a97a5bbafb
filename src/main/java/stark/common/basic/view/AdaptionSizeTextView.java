package stark.common.basic.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/** Text view that shrinks its text size until the text fits its width on one line. */
public class AdaptionSizeTextView extends AppCompatTextView {

    /**
     * Captured during construction, after the XML attributes are applied. Later setTextSize calls
     * never raise this ceiling.
     */
    private final float mMaxTextSize = getTextSize();

    public AdaptionSizeTextView(@NonNull Context context) {
        super(context);
    }

    public AdaptionSizeTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // onSizeChanged and onTextChanged both re-fit, so the size follows both width and content
        // changes.
        adaptSize();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        adaptSize();
    }

    private void adaptSize() {
        int avail = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before layout the width is 0, so nothing is measured until onSizeChanged reports a real
        // width.
        if (avail <= 0 || mMaxTextSize <= 0) {
            return;
        }
        // A copy of the paint is measured so trial sizes don't touch the view's own paint.
        Paint paint = new Paint(getPaint());
        String text = getText().toString();
        float size = mMaxTextSize;
        paint.setTextSize(size);
        // Shrinks one pixel at a time from the ceiling and stops at 1 px even if the text still
        // doesn't fit. For example, 48 px text measuring 300 px in a 200 px width shrinks until
        // measureText is at most 200.
        while (size > 1 && paint.measureText(text) > avail) {
            size--;
            paint.setTextSize(size);
        }
        // The size is set only when it changed, because setTextSize triggers a new layout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
