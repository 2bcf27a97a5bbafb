/*
 * Image view with a scan-line animation. startScan runs an endless animator that moves a green
 * line from top to bottom every 1.5 s, and onDraw draws the line while an animator exists.
 * stopScan cancels it and redraws without the line, and detaching from the window stops it too.
 */
package stark.common.basic.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/** Image view that sweeps a scan line over the image while scanning. */
public class CropScanImgView extends AppCompatImageView {

    private final Paint mPaint = new Paint();
    private ValueAnimator mScanAnimator;
    private float mScanFraction;

    public CropScanImgView(@NonNull Context context) {
        super(context);
    }

    public CropScanImgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScan() {
        // Any running animator is stopped first so two never run together.
        stopScan();
        mScanAnimator = ValueAnimator.ofFloat(0, 1);
        mScanAnimator.setDuration(1500);
        mScanAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mScanAnimator.addUpdateListener(a -> {
            mScanFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        mScanAnimator.start();
    }

    public void stopScan() {
        if (mScanAnimator != null) {
            mScanAnimator.cancel();
            // Clearing the animator is what hides the line, because onDraw checks it.
            mScanAnimator = null;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mScanAnimator != null) {
            // For example, height 400 and fraction 0.25 put the line at y = 100.
            float y = getHeight() * mScanFraction;
            mPaint.setColor(Color.GREEN);
            mPaint.setStrokeWidth(4);
            canvas.drawLine(0, y, getWidth(), y, mPaint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the endless animator so it stops invalidating a view that is no longer attached.
        stopScan();
        super.onDetachedFromWindow();
    }
}
