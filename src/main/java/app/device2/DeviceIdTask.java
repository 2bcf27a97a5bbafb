/*
 * Polls the crash-info callback for a device id and retries every 15 seconds through the assigned
 * handler. It stops once the value is non-empty and not "0", then saves it under "device_id" in
 * the shared preferences.
 */
package app.device2;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import app.dict.CrashInfoProvider;
import app.dict.NpthState;

/**
 * 获取did的任务类
 */
public final class DeviceIdTask implements Runnable {
    /**
     * Must be set before run is first called, because each retry is posted on this handler.
     */
    public Handler handler;

    @Override
    public void run() {
        String sdk_did = ((CrashInfoProvider) NpthState.logger.callback).getDeviceId();
        if (TextUtils.isEmpty(sdk_did) || "0".equals(sdk_did)) {
            handler.postDelayed(this, 15000);
        } else {
            SharedPreferences preferences = (SharedPreferences) NpthState.getConfig().target;
            preferences.edit().putString("device_id", sdk_did).apply();
            StringBuilder msg = new StringBuilder();
            msg.append("[DeviceIdTask] did is ")
                    .append(sdk_did);
        }
    }
}
