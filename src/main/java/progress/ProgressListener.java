package progress;

import android.widget.SeekBar;

/** A camera option's slider moved. */
public interface ProgressListener {
    void onCameraOptionsChanged(SeekBar seekBar, float progress, boolean fromUser);
}
