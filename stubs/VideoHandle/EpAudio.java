// Stand-in for the EpMedia editor (FFmpeg, native, not served): an input audio file and the part of it to use.
package VideoHandle;

public class EpAudio {
    public final String path;
    public float clipStart;
    public float clipDuration = -1;

    public EpAudio(String path) {
        this.path = path;
    }

    public EpAudio clip(float start, float duration) {
        clipStart = start;
        clipDuration = duration;
        return this;
    }
}
