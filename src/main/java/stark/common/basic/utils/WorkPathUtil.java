package stark.common.basic.utils;

import java.io.File;

public class WorkPathUtil {

    private static final String AUDIO_DIR = "/work/audio";
    private static final String COPY_DIR = "/work/copy";

    public static String generateAudioFilePathByName(String name) {
        return FileUtil.generateFilePathByName(AUDIO_DIR, name);
    }

    /**
     * The path of name in the copy dir. With autoRename an existing file is kept and an index is
     * added to the name.
     */
    public static String generateFilePathByNameInCopyDir(String name, boolean autoRename) {
        String path = FileUtil.generateFilePathByName(COPY_DIR, name);
        if (!autoRename) {
            return path;
        }
        int dot = name.lastIndexOf('.');
        String base = dot < 0 ? name : name.substring(0, dot);
        String ext = dot < 0 ? "" : name.substring(dot);
        for (int i = 1; new File(path).exists(); i++) {
            path = FileUtil.generateFilePathByName(COPY_DIR, base + "(" + i + ")" + ext);
        }
        return path;
    }
}
