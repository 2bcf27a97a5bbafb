/*
 * Draws a progress ring: a light-grey full circle with a green arc on top whose sweep follows
 * mProgress. setProgressNum animates mProgress from 0 to the target and invalidates on every
 * frame. onDraw turns the current value into a sweep angle.
 */
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Ring showing a progress of 0..100, drawn clockwise from the top. */
public class CircleBarView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * The stroke width is 8 dp converted to pixels.
     */
    private final float mStroke = 8 * getResources().getDisplayMetrics().density;
    private float mProgress;

    public CircleBarView(@NonNull Context context) {
        super(context);
    }

    public CircleBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgressNum(float progressNum, long time) {
        // The animation always starts from 0, not from the current progress, and each call starts
        // a new animator.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progressNum);
        animator.setDuration(time);
        animator.addUpdateListener(a -> {
            mProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = mStroke / 2;
        // The rect is inset by half the stroke so the stroke stays inside the view bounds.
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStroke);
        mPaint.setColor(Color.LTGRAY);
        canvas.drawArc(mRect, 0, 360, false, mPaint);
        mPaint.setColor(Color.rgb(0x05, 0xCE, 0x65));
        // The arc starts at -90 degrees, the top. For example, progress 25 sweeps 90 degrees to
        // the right side.
        canvas.drawArc(mRect, -90, 360 * mProgress / 100, false, mPaint);
    }
}
