/*
 * Mirrors the fragment's audio player state into its dialog: the play button icon follows play and
 * pause, and the time labels and seek bar follow playback progress.
 */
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
    public final void onPlayChange(boolean playing) {
        TranFragment.getDialogPlay(this.fragment).setImageResource(playing ? R.drawable.ic_voice_pause : R.drawable.ic_voice_play);
    }

    @Override
    public final void onUpdatePlayTime(int playedTime, int totalTime) {
        TranFragment tranFragment = this.fragment;
        // Total time and seek-bar max are set once per track; AudioConvertCallback clears the flag
        // before each new play.
        if (!TranFragment.isInitSb(tranFragment)) {
            TranFragment.getDialogRightText(tranFragment).setText(TimeUtil.getMmss(totalTime));
            TranFragment.getDialogSeekBar(tranFragment).setMax(totalTime);
            TranFragment.setInitSb(tranFragment, true);
        }
        TranFragment.getDialogLeftText(tranFragment).setText(TimeUtil.getMmss(playedTime));
        TranFragment.getDialogSeekBar(tranFragment).setProgress(playedTime);
    }
}
