/*
 * Sends crash and ANR reports as JSON to a crash collection endpoint, keeping a file copy in the
 * CrashLogJava folder under the crash directory until an upload returns code 0. uploadAnr saves
 * and posts a new report at once, report() retries every file left in that folder, and assemble()
 * adds the crash type and version header to a payload. A single lazily created instance holds the
 * Context, taken from NpthState when first requested.
 */
package crash;

import app.dict.CrashType;
import app.dict.NpthState;
import app.iter.ApmUploader;
import payload.JsonPayload;
import stark.common.api.ServerUrl;
import storage.StoragePaths;
import writer.NpthFileWriter;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;

import java.io.File;

import org.json.JSONObject;

public final class CrashReporter {
    /**
     * Passed through ServerUrl.rewrite before every post.
     */
    private static final String CRASH_URL = "https://apmplus.volces.com/apm/collect/crash";

    public volatile Context context;

    public static volatile CrashReporter instance;

    public static CrashReporter getInstance() {
        if (instance == null) {
            CrashReporter crashReporter = new CrashReporter();
            crashReporter.context = NpthState.context;
            instance = crashReporter;
        }
        return instance;
    }

    public final void uploadAnr(JSONObject json) {
        // Null or empty JSON is ignored; any Throwable is swallowed, and a saved file then stays
        // for report() to retry.
        if (json != null && json.length() > 0) {
            try {
                NpthState.logger.getVersionInfo();
                File file = new File(StoragePaths.getCrashDir(this.context), "CrashLogJava");
                // System.nanoTime in the name keeps reports written in quick succession from
                // sharing a file name.
                String fileName = "anr_" + System.nanoTime() + ".npth";
                String path = NpthFileWriter.writeJson(file, fileName, json);
                json.put("upload_scene", "direct");
                // a result code of 0 means the upload went through, so the local copy is no longer needed
                if (ApmUploader.Companion.postRequest(ServerUrl.rewrite(CRASH_URL), json.toString(), true).code == 0
                        && !TextUtils.isEmpty(path)) {
                    File savedFile = new File(path);
                    if (savedFile.exists()) {
                        savedFile.delete();
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }

    /** Adds the report's header: the crash type and the app's version info. */
    public final JsonPayload assemble(CrashType type, JsonPayload payload) {
        payload.put("crash_type", type.tag);
        // A header failure is swallowed, so the payload still comes back with crash_type set.
        try {
            payload.put("header", new JSONObject(NpthState.logger.getVersionInfo()));
        } catch (Throwable unused) {
        }
        return payload;
    }

    /** Uploads the crash files kept from earlier; each one the collector takes is deleted. */
    public static void report(CrashReporter reporter) {
        File[] files = new File(StoragePaths.getCrashDir(reporter.context), "CrashLogJava").listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String body = FileIOUtils.readFile2String(file);
            // Empty files and failed uploads are kept for the next call.
            if (!TextUtils.isEmpty(body) && ApmUploader.Companion.postRequest(ServerUrl.rewrite(CRASH_URL), body, true).code == 0) {
                file.delete();
            }
        }
    }
}
