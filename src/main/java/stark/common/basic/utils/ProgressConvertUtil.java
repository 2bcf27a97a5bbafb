package stark.common.basic.utils;

public class ProgressConvertUtil {

    /**
     * Maps value in [min, max] to a progress in [0, maxProgress].
     */
    public static int value2Progress(float value, float min, float max, int maxProgress) {
        return Math.round((value - min) / (max - min) * maxProgress);
    }

    /**
     * Maps a progress in [0, maxProgress] to a value in [min, max].
     */
    public static float progress2value(int progress, float min, float max, int maxProgress) {
        return min + (max - min) * progress / maxProgress;
    }
}
