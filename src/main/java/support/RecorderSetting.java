package support;

/**
 * Settings of the AMR recorder (RecordManager): microphone, AMR_NB at 8 kHz into the recordings dir,
 * which the recorder applies as constants.
 */
public class RecorderSetting {
    public final int flags;

    public RecorderSetting(int flags) {
        this.flags = flags;
    }
}
