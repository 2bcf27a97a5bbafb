/*
 * Sends a tap on its view to UserSysEventProxy's pay event under tag "TAG_PLAY3" with count 1.
 */
package flc.ast.fragment;

import android.view.View;
import android.widget.ImageView;

import pay.PayCallback;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class PlayTrack3ClickListener implements View.OnClickListener {
    public final TranFragment fragment;
    /**
     * Kept so that the PayCallback created on each click receives this image view along with the
     * listener.
     */
    public final ImageView imageView;

    public PlayTrack3ClickListener(TranFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View v) {
        TranFragment tranFragment = this.fragment;
        ImageView imageView2 = this.imageView;
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(tranFragment.mActivity, "TAG_PLAY3", 1, new PayCallback(3, this, imageView2));
    }
}
