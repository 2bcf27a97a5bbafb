package stark.common.basic.utils;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtil {

    /**
     * A new file path in dir (under the app's files dir) named by the current time.
     */
    public static String generateFilePath(String dir, String suffix) {
        return generateFilePathByName(dir, System.currentTimeMillis() + suffix);
    }

    /**
     * The path of name in dir (under the app's files dir); the dir is created.
     */
    public static String generateFilePathByName(String dir, String name) {
        File folder = new File(Utils.getApp().getFilesDir(), dir);
        folder.mkdirs();
        return new File(folder, name).getAbsolutePath();
    }
}
