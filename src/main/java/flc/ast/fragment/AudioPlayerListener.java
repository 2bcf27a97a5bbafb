package flc.ast.fragment;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioPlayerListener implements IAudioPlayer.IListener {
    public final TranFragment fragment;

    public AudioPlayerListener(TranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayChange(boolean z) {
        TranFragment.getDialogPlay(this.fragment).setImageResource(z ? 2131230862 : 2131230983);
    }

    @Override
    public final void onUpdatePlayTime(int i, int i2) {
        TranFragment tranFragment = this.fragment;
        if (!TranFragment.isInitSb(tranFragment)) {
            TranFragment.getDialogRightText(tranFragment).setText(TimeUtil.getMmss(i2));
            TranFragment.getDialogSeekBar(tranFragment).setMax(i2);
            TranFragment.setInitSb(tranFragment, true);
        }
        TranFragment.getDialogLeftText(tranFragment).setText(TimeUtil.getMmss(i));
        TranFragment.getDialogSeekBar(tranFragment).setProgress(i);
    }
}
