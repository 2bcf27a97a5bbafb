/*
 * Loads files from the application's assets, as text or as a decoded bitmap, through the app
 * instance held by Utils. On a read failure it prints a stack trace and returns null.
 */
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AssetUtil {

    /**
     * The asset file as UTF-8 text, null when it can't be read.
     */
    public static String readFile2Str(String fileName) {
        // try-with-resources closes the asset stream on both the normal and the exception path.
        try (InputStream in = Utils.getApp().getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads 8 KB chunks into memory until read returns -1, so the whole file must fit in
            // memory.
            byte[] buf = new byte[8192];
            int len;
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Bitmap getBitmap(String fileName) {
        try (InputStream in = Utils.getApp().getAssets().open(fileName)) {
            // decodeStream returns null instead of throwing when the data is not a decodable
            // image, so a null result can mean either failure.
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
