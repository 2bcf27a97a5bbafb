package flc.ast.fragment;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

public final class AudioPlayerListener implements IAudioPlayer.IListener {
    public final TranFragment fragment;

    public AudioPlayerListener(TranFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPlayChange(boolean z) {
        TranFragment.getDialogPlay(this.fragment).setImageResource(z ? R.drawable.ic_voice_pause : R.drawable.ic_voice_play);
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
