/*
 * Click handler for PictureCutActivity that sends the click through the user-system pay event with
 * tag "TAG_PLAY2", count 1, and a CameraListenerHolder built with code 10 as its callback.
 */
package flc.ast.activity;

import android.view.View;

import callback.CameraListenerHolder;

import stark.common.basic.event.usersys.UserSysEventProxy;

public final class FreeTimesClickListener implements View.OnClickListener {
    public final PictureCutActivity activity;

    public FreeTimesClickListener(PictureCutActivity pictureCutActivity) {
        this.activity = pictureCutActivity;
    }

    @Override
    public final void onClick(View view) {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this.activity, "TAG_PLAY2", 1, new CameraListenerHolder(this, 10));
    }
}
