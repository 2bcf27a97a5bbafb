/*
 * Keeps process-wide crash-reporting state in static fields: an ExecutorPool, a timestamp, the
 * context, the LogSettings and a DeviceInfoHolder.
 */
package app.dict;

import android.content.Context;

import com.bytedance.sdk.openadsdk.api.plugin.hf_2;

import app.device.DeviceInfoHolder;
import pool.ExecutorPool;
import app.apiresult.LogSettings;

public abstract class NpthState {
    public static final ExecutorPool threadPool = new ExecutorPool(3);
    public static volatile DeviceInfoHolder executorConfig;
    public static long timestamp;
    public static Context context;
    public static LogSettings logger;

    /**
     * Builds the holder once under the class lock and returns that same instance afterwards.
     * context is read only at that first build, so it must be set before the first call.
     */
    public static DeviceInfoHolder getConfig() {
        if (executorConfig == null) {
            synchronized (NpthState.class) {
                if (executorConfig == null) {
                    Context ctx = context;
                    DeviceInfoHolder holder = new DeviceInfoHolder(25, false);
                    holder.target = hf_2.hf(ctx, "npth", 0);
                    executorConfig = holder;
                }
            }
        }
        return executorConfig;
    }

    static {
        executorConfig = null;
    }
}
