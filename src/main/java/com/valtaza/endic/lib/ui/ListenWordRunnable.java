package com.valtaza.endic.lib.ui;

public final class ListenWordRunnable implements Runnable {

    public final int action;
    public final ListenWordActivity activity;

    public ListenWordRunnable(ListenWordActivity listenWordActivity, int i) {
        this.action = i;
        this.activity = listenWordActivity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                activity.mPresenter.start();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
