/*
 * Draws a dimmed overlay and a white outline around a crop frame, and lets touch reshape the
 * frame. ACTION_DOWN decides whether a corner is dragged or the whole frame is moved, and
 * ACTION_MOVE applies that while clamped to mBounds. Any other action ends the gesture, and
 * getCropRect hands out the result.
 */
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A crop frame over a picture: a corner drag resizes it, a drag inside moves it, always within the
 * rectangle first given by setCropRect.
 */
public class CropImageView extends View {
    private final RectF mCropRect = new RectF();
    /**
     * Outer limit of the frame, reset together with the frame by each setCropRect call.
     */
    private final RectF mBounds = new RectF();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Corner hit radius of 24 dp, e.g. 72 px at density 3.
     */
    private final float mTouchSize;
    /**
     * -1 while no corner is held. Otherwise 0 is top-left, 1 top-right, 2 bottom-left and 3
     * bottom-right, matching the arrays in onTouchEvent.
     */
    private int mDragCorner = -1;
    private boolean mMoving;
    private float mLastX, mLastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public RectF getCropRect() {
        // A copy, so callers cannot change the frame behind the view's back.
        return new RectF(mCropRect);
    }

    public void setCropRect(RectF rect) {
        mBounds.set(rect);
        mCropRect.set(rect);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x88000000);
        // Four bands dim everything outside the frame: above it, below it, then to its left and
        // right.
        canvas.drawRect(0, 0, getWidth(), mCropRect.top, mPaint);
        canvas.drawRect(0, mCropRect.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, mCropRect.top, mCropRect.left, mCropRect.bottom, mPaint);
        canvas.drawRect(mCropRect.right, mCropRect.top, getWidth(), mCropRect.bottom, mPaint);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        canvas.drawRect(mCropRect, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float[] cx = {mCropRect.left, mCropRect.right, mCropRect.left, mCropRect.right};
                float[] cy = {mCropRect.top, mCropRect.top, mCropRect.bottom, mCropRect.bottom};
                mDragCorner = -1;
                // There is no break, so when corners overlap in a small frame the highest index
                // wins.
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cx[i]) < mTouchSize && Math.abs(y - cy[i]) < mTouchSize) {
                        mDragCorner = i;
                    }
                }
                // A touch outside the frame that hits no corner neither drags nor moves.
                mMoving = mDragCorner < 0 && mCropRect.contains(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mMoving) {
                    // The step is clamped so that no edge leaves mBounds. Example: with the
                    // bounds' left at 0, the frame's left at 10 and a finger step of -30, dx is
                    // max(-10, …) = -10 and the frame lands at 0.
                    float dx = Math.max(mBounds.left - mCropRect.left, Math.min(mBounds.right - mCropRect.right, x - mLastX));
                    float dy = Math.max(mBounds.top - mCropRect.top, Math.min(mBounds.bottom - mCropRect.bottom, y - mLastY));
                    mCropRect.offset(dx, dy);
                } else if (mDragCorner >= 0) {
                    // Edges keep 2 × mTouchSize from their opposite edge, e.g. 144 px at density
                    // 3. Even indices move the left edge, and indices below 2 move the top edge.
                    float minSize = 2 * mTouchSize;
                    if (mDragCorner % 2 == 0) {
                        mCropRect.left = Math.max(mBounds.left, Math.min(x, mCropRect.right - minSize));
                    } else {
                        mCropRect.right = Math.min(mBounds.right, Math.max(x, mCropRect.left + minSize));
                    }
                    if (mDragCorner < 2) {
                        mCropRect.top = Math.max(mBounds.top, Math.min(y, mCropRect.bottom - minSize));
                    } else {
                        mCropRect.bottom = Math.min(mBounds.bottom, Math.max(y, mCropRect.top + minSize));
                    }
                }
                invalidate();
                break;
            default:
                mDragCorner = -1;
                mMoving = false;
                break;
        }
        // Saved after every event, DOWN included, so the first MOVE measures from the touch-down
        // point.
        mLastX = x;
        mLastY = y;
        // Consuming DOWN too keeps the MOVE events coming.
        return true;
    }
}
