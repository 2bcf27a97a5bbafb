package crash;

import app.dict.NpthState;
import app.files.NpthFileWriter;
import app.iter.ApmUploader;
import app.ui.StoragePaths;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

public final class CrashReporter {
    public volatile Context context;

    public static volatile CrashReporter instance;

    /**
     * The context is read from NpthState.context only when the first instance is built, so later
     * changes to NpthState.context are not seen.
     */
    public static CrashReporter getInstance() {
        if (instance == null) {
            Context contextIns = NpthState.context;
            CrashReporter crashReporter = new CrashReporter();
            crashReporter.context = contextIns;
            instance = crashReporter;
        }
        return instance;
    }

    /**
     * Null or empty JSON is ignored, and any Throwable during the write or upload is swallowed, so
     * callers never get an exception.
     */
    public final void uploadAnr(JSONObject json) {
        if (json != null && json.length() > 0) {
            try {
                NpthState.logger.prepare();
                Context context = this.context;
                File file = new File(StoragePaths.getStoragePath(context), "CrashLogJava");
                // The nanoTime suffix keeps ANR files written in quick succession from reusing the
                // same name.
                String fileName = "anr_" + System.nanoTime() + ".npth";
                String path = NpthFileWriter.writeJsonFile(file, fileName, json);
                // The upload scene is added only after the file is written, so the saved copy does
                // not carry it.
                json.put("upload_scene", "direct");
                // a result code of 0 means the upload went through, so the local copy is no longer needed
                if (ApmUploader.upload("https://apmplus.volces.com/apm/collect/crash", json.toString(), true).code == 0
                        && !TextUtils.isEmpty(path)) {
                    File file2 = new File(path);
                    if (file2.exists()) {
                        file2.delete();
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }
}
