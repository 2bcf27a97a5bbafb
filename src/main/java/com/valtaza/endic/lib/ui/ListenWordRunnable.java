/*
 * Posts one of two deferred actions on a listen-word screen: starting its presenter, or closing
 * the screen.
 */
package com.valtaza.endic.lib.ui;

public final class ListenWordRunnable implements Runnable {

    /**
     * Chooses the work done in run(): 0 starts the presenter and any other value finishes the
     * activity.
     */
    public final int action;
    public final ListenWordActivity activity;

    public ListenWordRunnable(ListenWordActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.mPresenter.start();
                return;
            // Every value other than 0 lands here, so an unexpected code closes the screen instead
            // of being ignored.
            default:
                activity.finish();
                return;
        }
    }
}
