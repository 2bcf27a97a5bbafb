/*
 * Runnable that, when run, closes the dialog shown by the AddScriptActivity it holds.
 */
package flc.ast.activity;

public final class AddScriptDismissRunnable implements Runnable {
    public final int type;
    public final AddScriptActivity activity;

    public AddScriptDismissRunnable(AddScriptActivity addScriptActivity, int type) {
        this.type = type;
        this.activity = addScriptActivity;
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
