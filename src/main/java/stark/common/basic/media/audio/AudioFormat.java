package stark.common.basic.media.audio;

import java.util.Locale;

public enum AudioFormat {
    MP3, WAV, AAC, FLAC, M4A;

    /**
     * The file suffix with its dot, e.g. ".wav".
     */
    public String getSuffix() {
        return "." + name().toLowerCase(Locale.US);
    }
}
