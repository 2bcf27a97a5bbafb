/*
 * Sends a tap on its view to UserSysEventProxy's pay event under tag "TAG_PLAY1" with count 3,
 * passing a CameraListenerHolder built on this listener as the callback.
 */
package flc.ast.fragment;

import android.view.View;

import callback.CameraListenerHolder;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class PlayTrack1ClickListener implements View.OnClickListener {
    public final TranFragment fragment;

    public PlayTrack1ClickListener(TranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TranFragment tranFragment = this.fragment;
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(tranFragment.mActivity, "TAG_PLAY1", 3, new CameraListenerHolder(this, 11));
    }
}
