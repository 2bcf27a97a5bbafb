package pay;

import android.view.View;

import flc.ast.fragment.PlayTrack3ClickListener;

import stark.common.basic.event.usersys.UserSysEventProxy;

/**
 * The pay gate of the record button of the voice translation dialog: once it lets the use
 * through, the translate tab handles the click.
 */
public final class PayCallback implements UserSysEventProxy.IPayEventCallback {
    private final Object target;
    private final View view;

    public PayCallback(int kind, Object target, Object view) {
        this.target = target;
        this.view = (View) view;
    }

    @Override
    public void onPayResult(boolean success) {
        if (success) {
            ((PlayTrack3ClickListener) target).fragment.onClickCallback(view);
        }
    }
}
