/*
 * Routes GestureDetector callbacks to one of several widgets, chosen by the integer kind given at
 * construction, with the Object target cast to match that kind. Kind 0 starts inertial scrolling
 * on a WheelView. Kind 1 pans, flings, zooms and long-presses an ImageViewTouch. Kind 2 forwards
 * long presses from a LongClickView, and kind 3 turns taps on a JzvdStd player into start-button
 * clicks and UI toggles. Each override switches on kind and falls back to the
 * SimpleOnGestureListener default for kinds it does not handle. Every branch casts without
 * checking, so a target whose type does not match its kind throws ClassCastException.
 */
package app.gesture;

import zoom.FlingRunnable;

import touch.LongClickView;

import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import app.video.VideoView;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.contrarywind.view.WheelView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import wheelview.InertiaTask;

import java.util.concurrent.TimeUnit;

public final class GestureHandler extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the branch taken in each callback and stays fixed for the handler's lifetime.
     */
    public final int kind;
    /**
     * Widget the gestures act on; its runtime type must be the one that this kind's branches cast
     * to.
     */
    public final Object target;

    public GestureHandler(Object target, int kind){
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shortcut for the wheel case: it sets kind 0, so flings start inertia scrolling on wv.
     */
    public GestureHandler(WheelView wv){
        this.kind = 0;
        this.target = wv;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        switch (kind){
            case 0:
                WheelView wheelView = (WheelView) target;
                // Cancels any inertia task already scheduled, so two tasks never scroll the wheel
                // at once.
                wheelView.cancelFuture();
                // Runs InertiaTask every 5 ms with no initial delay, seeded with the vertical
                // velocity; the future is kept so a later fling or cancelFuture can stop it.
                wheelView.mFuture = wheelView.mExecutor.scheduleWithFixedDelay(new InertiaTask(wheelView, velocityY), 0L, 5L, TimeUnit.MILLISECONDS);
                return true;
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;
                // A fling pans only when scrolling is enabled, both events are single-pointer, no
                // pinch is in progress and the scale is not 1; e1 is null-checked because it can
                // be null.
                if (imageViewTouch.scrollEnabled && e1 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1 && !imageViewTouch.scaleDetector.isInProgress() && imageViewTouch.getScale() != 1.0F) {
                    float distanceX = e2.getX() - e1.getX();
                    float distanceY = e2.getY() - e1.getY();
                    // Only a fast fling counts, above 800 on either axis: velocityX 500 with
                    // velocityY 900 passes, while 500 with 700 falls through to return false.
                    if (Math.abs(velocityX) > 800.0F || Math.abs(velocityY) > 800.0F) {
                        imageViewTouch.userScaled = true;
                        long now = System.currentTimeMillis();
                        // FlingRunnable receives the start time and half of the finger's travel on
                        // each axis, so a 200 px horizontal drag passes 100; posting sends it to
                        // the view's handler.
                        imageViewTouch.handler.post(new FlingRunnable(imageViewTouch, now, distanceX / 2.0F, distanceY / 2.0F));
                        imageViewTouch.invalidate();
                        return true;
                    }
                }

                return false;
            case 2:
                LongClickView longClickView = (LongClickView) target;
                longClickView.getClass();
                return false;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }

    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        switch (kind){
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;
                Log.i("ImageViewTouchBase", "onDoubleTap. double tap enabled? " + imageViewTouch.doubleTapEnabled);
                if (imageViewTouch.doubleTapEnabled) {
                    imageViewTouch.userScaled = true;
                    float scale = imageViewTouch.getScale();
                    float targetScale = imageViewTouch.getMaxScale();
                    // Direction 1 steps the zoom up by scaleFactor until another step would pass
                    // the max scale; any other direction resets the target to scale 1 and sets the
                    // direction back to 1.
                    if (imageViewTouch.doubleTapDirection == 1) {
                        // Example with scale 1, scaleFactor 1 and max 4: 2*1+1 = 3 <= 4, so the
                        // target becomes 2. At scale 3, 2*1+3 = 5 > 4, so the target stays at max
                        // and the next double tap zooms out to 1.
                        if (2.0F * imageViewTouch.scaleFactor + scale <= targetScale) {
                            targetScale = scale + imageViewTouch.scaleFactor;
                        } else {
                            imageViewTouch.doubleTapDirection = -1;
                        }
                    } else {
                        imageViewTouch.doubleTapDirection = 1;
                        targetScale = 1.0F;
                    }
                    // Clamps the target to the range from minScale to maxScale, so neither branch
                    // can leave the allowed range.
                    targetScale = Math.min(imageViewTouch.getMaxScale(), Math.max(targetScale, imageViewTouch.getMinScale()));
                    imageViewTouch.zoomTo(targetScale, e.getX(), e.getY(), 200.0F);
                    imageViewTouch.invalidate();
                }

                imageViewTouch.getClass();
                return super.onDoubleTap(e);
            case 3:
                JzvdStd jzVideo = (JzvdStd) target;
                // Acts only while playing or paused: it performs a start-button click and then
                // falls through to the default case, which returns the superclass result.
                if (jzVideo.state == Jzvd.STATE_PLAYING || jzVideo.state == Jzvd.STATE_PAUSE) {
                    Log.d("JZVD", "doublClick [" + this.hashCode() + "] ");
                    jzVideo.startButton.performClick();
                }
            default:
                return super.onDoubleTap(e);
        }


    }

    @Override
    public void onLongPress(MotionEvent e){
        switch (kind){
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;
                // A long press is ignored while a pinch is in progress, so a pinch zoom does not
                // also fire a long click.
                if (imageViewTouch.isLongClickable() && !imageViewTouch.scaleDetector.isInProgress()) {
                    imageViewTouch.setPressed(true);
                    imageViewTouch.performLongClick();
                }
                break;
            case 2:
                LongClickView longClickView = (LongClickView) target;
                // A null listener makes the long press a no-op; the listener receives targetView,
                // not the LongClickView itself.
                View.OnLongClickListener listener = longClickView.longClickListener;
                if (listener != null) {
                    listener.onLongClick(longClickView.targetView);
                }
                break;
            default:
                super.onLongPress(e);
        }

    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        switch (kind){
            case 1:
                ImageViewTouch imageViewTouch = (ImageViewTouch) target;
                // Uses the same guards as the fling branch, with e2 also null-checked; at scale 1
                // nothing pans, and returning false lets the event go on.
                if (imageViewTouch.scrollEnabled && e1 != null && e2 != null && e1.getPointerCount() <= 1 && e2.getPointerCount() <= 1 && !imageViewTouch.scaleDetector.isInProgress() && imageViewTouch.getScale() != 1.0F) {
                    imageViewTouch.userScaled = true;
                    // The distances are negated before scrolling the view.
                    imageViewTouch.scrollBy(-distanceX, -distanceY);
                    imageViewTouch.invalidate();
                    return true;
                } else {
                    return false;
                }
            default:
                return super.onScroll(e1, e2, distanceX, distanceY);
        }

    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        switch (kind){
            case 1:
                ((ImageViewTouch)target).getClass();
                return super.onSingleTapConfirmed(e);
            case 3:
                JzvdStd jzVideo = (JzvdStd) target;
                // A tap toggles the player UI only when no position or volume change is underway;
                // the target must also be a VideoView for this cast, and the case then falls
                // through to default.
                if (!((VideoView) jzVideo).isChangingPosition() && !((VideoView) jzVideo).isChangingVolume()) {
                    jzVideo.onClickUiToggle();
                }
            default:
                return super.onSingleTapConfirmed(e);
        }

    }

}
