/*
 * Mirrors audio player events onto the row at the activity's selected position in its record
 * adapter. Play-state changes set that item's selected flag, and time updates store playedTime on
 * the adapter itself. Both then redraw only that one row, so the selected position must still
 * point at the playing item.
 */
package flc.ast.activity;

import stark.common.basic.media.audio.IAudioPlayer;

public final class ScriptRecordPlayListener implements IAudioPlayer.IListener {
    public final ScriptRecordActivity activity;

    public ScriptRecordPlayListener(ScriptRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayChange(boolean play) {
        ScriptRecordActivity.getRecordAdapter(activity).getItem(ScriptRecordActivity.getSelPosition(activity)).selected = play;
        ScriptRecordActivity.getRecordAdapter(activity).notifyItemChanged(ScriptRecordActivity.getSelPosition(activity));
    }

    @Override
    public final void onUpdatePlayTime(int playedTime, int totalTime) {
        ScriptRecordActivity.getRecordAdapter(activity).playedTime = playedTime;
        ScriptRecordActivity.getRecordAdapter(activity).notifyItemChanged(ScriptRecordActivity.getSelPosition(activity));
    }
}
