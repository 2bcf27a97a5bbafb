// Stand-in for the APMPlus crash SDK (npth; not served): its start, as the host app calls it; the SDK's common params.
package apm;

import android.content.Context;
import android.provider.Settings;

import java.util.List;
import java.util.Map;

import app.apiresult.LogSettings;
import app.dict.CrashInfoProvider;
import app.dict.NpthInitTask;
import app.dict.NpthState;

public class Npth {
    public static void init(Context context) {
        NpthState.context = context;
        NpthState.logger = new LogSettings(null, context, 0, new CrashInfoProvider() {
            public Map getExtraMap() { return null; }
            public List getThreadLogs() { return null; }
            public String getBuildId() { return ""; }
            public String getDeviceId() { return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID); }
            public Map getDeviceMap() { return null; }
            public Map getCustomMap() { return null; }
            public String getChannel() { return ""; }
        });
        crash.CrashReporter.getInstance();
        NpthState.threadPool.execute(new NpthInitTask(context, false));
    }
}
