// Stand-in for the APMPlus crash SDK (npth; not served): writes crash reports and crash marks to files.
package writer;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

import storage.StoragePaths;

public class NpthFileWriter {
    /** Writes the JSON to dir/name and returns the file's path. */
    public static String writeJson(File dir, String name, JSONObject json) throws IOException {
        File file = new File(dir, name);
        write(file, json.toString());
        return file.getPath();
    }

    /** Records that a crash of this type happened on the named thread. */
    public static void markCrash(Context context, String type, String threadName) {
        try {
            write(new File(StoragePaths.getCrashDir(context), type + ".mark"), threadName + "\n" + System.currentTimeMillis());
        } catch (IOException ignored) {
        }
    }

    private static void write(File file, String text) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
