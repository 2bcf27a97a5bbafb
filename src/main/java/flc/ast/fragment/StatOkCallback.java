/*
 * When the stat event reports OK, hands the fragment's selected language code to
 * callSelLanCodeAndFinish.
 */
package flc.ast.fragment;

import stark.common.basic.event.IEventStat;

public final class StatOkCallback implements IEventStat.IStatEventCallback {
    public final TranFragment fragment;

    public StatOkCallback(TranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStatOKCb() {
        TranFragment tranFragment = this.fragment;
        TranFragment.callSelLanCodeAndFinish(tranFragment, TranFragment.getSelLanCode(tranFragment));
    }
}
