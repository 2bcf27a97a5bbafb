/*
 * Reads a media file's duration from its metadata with MediaMetadataRetriever.
 */
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public class MediaUtil {

    /**
     * Duration in ms of the media file, 0 when it can't be read.
     */
    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Any failure ends in 0: a bad path, an unsupported file or a non-numeric value. A
            // result of 0 therefore also means unknown.
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
