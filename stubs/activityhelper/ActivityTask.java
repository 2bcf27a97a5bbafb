// Stand-in for a utilcode internal: work posted to the held activity.
package activityhelper;

public class ActivityTask implements Runnable {
    public final ActivityHolder holder;
    public final int kind;

    public ActivityTask(ActivityHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.activity != null && kind == 1) holder.activity.getWindow().getDecorView().invalidate();
    }
}
