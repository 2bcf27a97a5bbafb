/*
 * Animates a fling as a timer task. Each tick moves the wheel by a hundredth of the current
 * velocity, then decays that velocity by 20 toward zero, clamping non-looping wheels at their
 * ends. Each moving tick posts 1000 to the wheel's handler. Once the velocity is within 20 of
 * zero, the task cancels the wheel's future and posts 2000.
 */
package wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class InertiaTask extends TimerTask {

    public float currentVelocity;
    public final float velocity;
    public final WheelView wheelView;

    public InertiaTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.velocity = velocity;
        // MAX_VALUE marks that the starting velocity has not been taken yet
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public void run() {
        if (currentVelocity == Integer.MAX_VALUE) {
            // The first tick caps the velocity at plus or minus 2000, so 3500 becomes 2000.
            currentVelocity = Math.abs(this.velocity) > 2000F
                    ? (this.velocity > 0) ? 2000F : -2000F
                    : this.velocity;
        }

        float velocity = currentVelocity;
        if (!(Math.abs(velocity) >= 0 && Math.abs(velocity) <= 20)) {
            // For example, a velocity of 2000 lowers totalScrollY by 20 pixels on this tick, then
            // decays to 1980.
            int pixels = (int) (velocity / 100);

            wheelView.setTotalScrollY(wheelView.getTotalScrollY() - pixels);

            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = -wheelView.getInitPosition() * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                // Within a quarter item of an end, that end is moved to the position before this
                // tick's step.
                if ((wheelView.getTotalScrollY() - itemHeight * 0.25) < top)
                    top = wheelView.getTotalScrollY() + pixels;
                else if ((wheelView.getTotalScrollY() + itemHeight * 0.25) > bottom)
                    bottom = wheelView.getTotalScrollY() + pixels;

                if (wheelView.getTotalScrollY() <= top) {
                    // After hitting the top the velocity is 40, and the decay below leaves 20, so
                    // the next tick stops. At the bottom, -40 becomes -20 in the same way.
                    currentVelocity = 40;
                    wheelView.setTotalScrollY((int) top);
                } else if (wheelView.getTotalScrollY() >= bottom) {
                    wheelView.setTotalScrollY((int) bottom);
                    currentVelocity = -40;
                }
            }

            if (currentVelocity < 0)
                currentVelocity = currentVelocity + 20;
            else
                currentVelocity = currentVelocity - 20;

            wheelView.getHandler().sendEmptyMessage(1000);
        } else {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
        }
    }
}
