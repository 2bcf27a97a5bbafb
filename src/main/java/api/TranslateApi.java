/*
 * Downloads the word database from the server's /download/endic.db to a given path on a new
 * thread, then reports success or failure to the callback on the UI thread. The body streams into
 * a sibling .tmp file, which is renamed to the target only after the whole body has been written.
 */
package api;

import com.blankj.utilcode.util.ThreadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stark.common.api.ServerUrl;
import stark.common.basic.dbloader.IDbDownloader;

/**
 * Downloads the word database (endic.db) from the server; the callback runs on the main thread.
 */
public class TranslateApi implements IDbDownloader {

    @Override
    public void downloadDbTo(String dbPath, IDownloadCallback callback) {
        String url = ServerUrl.base() + "/download/endic.db";
        // Network and file work runs off the caller's thread. A null callback still downloads but
        // reports nothing.
        new Thread(() -> {
            boolean ok = download(url, new File(dbPath));
            if (callback != null) {
                ThreadUtils.runOnUiThread(() -> callback.onResult(ok));
            }
        }).start();
    }

    private static boolean download(String url, File dest) {
        File tmp = new File(dest.getPath() + ".tmp");
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-successful status or a missing body returns false before any directory or file
            // is created.
            if (!response.isSuccessful() || response.body() == null) {
                return false;
            }
            File dir = dest.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buf = new byte[8192];
                int len;
                while ((len = in.read(buf)) != -1) {
                    out.write(buf, 0, len);
                }
            }
            // The outcome of the rename is the outcome of the whole download.
            return tmp.renameTo(dest);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including an I/O error partway through the stream, deletes the partial
            // temp file.
            tmp.delete();
            return false;
        }
    }
}
