/*
 * Builds a custom Java crash entry from the stored text, has the shared crash reporter assemble it
 * as a CUSTOM_JAVA crash, and starts a dispatch of the resulting JSON. run needs
 * CrashReporter.instance to be set first; otherwise the thrown exception is swallowed and nothing
 * is dispatched.
 */
package app.crash;

import app.dict.CrashType;
import app.dispatch.DispatchRunnable;
import payload.JsonPayload;
import crash.CrashReporter;
import upload.CrashUploader;

import com.bytedance.sdk.component.tf.u.w_2;

import java.util.UUID;

import org.json.JSONObject;

/**
 * 自定义 Java 崩溃上报任务：组装日志数据后在新线程中发送
 */
public final class CrashReportTask implements Comparable<CrashReportTask>, Runnable {
    public final String data;

    public CrashReportTask(String data) {
        this.data = data;
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    @Override
    public int compareTo(CrashReportTask o) {
        // Every task compares equal, so sorting gives no order among them.
        return 0;
    }

    @Override
    public void run() {
        try {
            JsonPayload params = new JsonPayload();
            params.put("data", data);
            params.put("userdefine", 1);
            if (CrashReporter.instance == null) {
                throw new IllegalArgumentException("CrashContextAssembly not init");
            }
            JsonPayload payload = CrashReporter.instance.assemble(CrashType.CUSTOM_JAVA, params);
            CrashUploader.getInstance();
            JSONObject json = payload.json;
            // A null or empty assembled JSON is not dispatched.
            if (json != null && json.length() != 0) {
                new w_2(new DispatchRunnable(json, 26), "hreadExecutor").start();
            }
        } catch (Throwable ignored) {
        }
    }
}
