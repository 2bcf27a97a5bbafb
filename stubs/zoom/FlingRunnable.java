// Stand-in for the scroll step of the imagezoom view (an anonymous class in the library): pans the image by
// the fling distance, eased out over 300 ms, one step per post.
package zoom;

import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

public class FlingRunnable implements Runnable {
    private final ImageViewTouch view;
    private final long startTime;
    private final float distanceX;
    private final float distanceY;
    private float doneX;
    private float doneY;

    public FlingRunnable(ImageViewTouch view, long startTime, float distanceX, float distanceY) {
        this.view = view;
        this.startTime = startTime;
        this.distanceX = distanceX;
        this.distanceY = distanceY;
    }

    @Override
    public void run() {
        float t = Math.min(1f, (System.currentTimeMillis() - startTime) / 300f) - 1f;
        float eased = t * t * t + 1f;
        float x = distanceX * eased;
        float y = distanceY * eased;
        view.scrollBy(x - doneX, y - doneY);
        doneX = x;
        doneY = y;
        if (t < 0f) {
            view.handler.post(this);
        }
    }
}
