/*
 * When the stat event reports OK, this passes the activity's selected language code to
 * callSelLanCodeAndFinish.
 */
package flc.ast.activity;

import stark.common.basic.event.IEventStat;

public final class ShootResultStatCallback implements IEventStat.IStatEventCallback {
    public final ShootResultActivity activity;

    public ShootResultStatCallback(ShootResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStatOKCb() {
        ShootResultActivity.callSelLanCodeAndFinish(activity, ShootResultActivity.getSelLanCode(activity));
    }
}
