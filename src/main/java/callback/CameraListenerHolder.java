package callback;

import flc.ast.activity.FreeTimesClickListener;
import flc.ast.activity.PictureCutActivity;
import flc.ast.fragment.PlayTrack1ClickListener;
import flc.ast.fragment.TranFragment;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * The pay gate of a click: once it lets the use through, the screen handles the click.
 * Kind 10: save of the picture cut screen; 11: photo translation of the translate tab.
 */
public final class CameraListenerHolder implements UserSysEventProxy.IPayEventCallback {
    private final Object target;
    private final int kind;

    public CameraListenerHolder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onPayResult(boolean success) {
        if (!success) return;
        if (kind == 10) {
            PictureCutActivity activity = ((FreeTimesClickListener) target).activity;
            activity.onClickCallback(activity.mDataBinding.tvSave);
        } else {
            TranFragment fragment = ((PlayTrack1ClickListener) target).fragment;
            fragment.onClickCallback(fragment.mDataBinding.ivTran);
        }
    }
}
