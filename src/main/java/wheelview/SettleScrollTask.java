/*
 * Eases the wheel through a remaining distance in timer ticks. Each tick moves a tenth of what
 * remains, at least one pixel, and posts 1000. Once at most one pixel remains, or a non-looping
 * wheel reaches an end, the task cancels the wheel's future and posts 3000.
 */
package wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class SettleScrollTask extends TimerTask {

    public final int initialSpeed;
    public int currentSpeed;
    public int step;
    public final WheelView wheelView;

    public SettleScrollTask(WheelView wheelView, int initialSpeed) {
        this.wheelView = wheelView;
        this.initialSpeed = initialSpeed;
        // MAX_VALUE marks that the starting speed has not been taken yet
        currentSpeed = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public void run() {
        if (currentSpeed == Integer.MAX_VALUE) {
            currentSpeed = initialSpeed;
        }

        int speed = currentSpeed;
        // Truncation shrinks the steps: 25 moves 2, 2, 2, then single pixels once the remainder
        // falls below 20, stopping at 1 after 24 pixels in total.
        step = (int) (speed * 0.1F);
        if (step == 0) {
            step = speed < 0 ? -1 : 1;
        }

        if (Math.abs(currentSpeed) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);

            if (!wheelView.isLoop()) {
                float itemHeight = wheelView.getItemHeight();
                float top = -wheelView.getInitPosition() * itemHeight;
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    // The step that landed on or past an end is undone before stopping.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }

            wheelView.getHandler().sendEmptyMessage(1000);
            currentSpeed -= step;
        }
    }
}
