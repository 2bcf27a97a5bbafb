package stark.common.basic.utils;

import android.net.Uri;

import com.blankj.utilcode.util.Utils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FileP2pUtil {

    /**
     * Copies the content at uri (a shared file) to the private path destPath. Returns destPath, or
     * null on failure.
     */
    public static String copyToPrivate(Uri uri, String destPath) {
        try (InputStream in = Utils.getApp().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(destPath)) {
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return destPath;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
