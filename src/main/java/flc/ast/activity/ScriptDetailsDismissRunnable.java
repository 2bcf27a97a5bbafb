/*
 * Runnable that, when run, closes the dialog shown by the ScriptDetailsActivity it holds.
 */
package flc.ast.activity;

public final class ScriptDetailsDismissRunnable implements Runnable {
    public final int type;
    public final ScriptDetailsActivity activity;

    public ScriptDetailsDismissRunnable(ScriptDetailsActivity scriptDetailsActivity, int type) {
        this.type = type;
        this.activity = scriptDetailsActivity;
    }

    @Override
    public final void run() {
        // The type code picks a branch, but 0 and every other value end in the same dismissDialog
        // call.
        switch (type) {
            case 0:
                this.activity.dismissDialog();
                return;
            default:
                this.activity.dismissDialog();
                return;
        }
    }
}
