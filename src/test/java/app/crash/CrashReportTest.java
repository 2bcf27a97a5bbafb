package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import localserver.LocalServer;

/** Crash reporting as the app starts it: the device id is kept, and a report reaches the local collector. */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void startKeepsDeviceIdAndReportsReachTheCollector() throws Exception {
        LocalServer server = LocalServer.start();
        Context app = RuntimeEnvironment.getApplication();
        String androidId = android.provider.Settings.Secure.getString(app.getContentResolver(), "android_id");
        for (int i = 0; i < 100 && !app.getSharedPreferences("npth", 0).contains("device_id"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Thread.sleep(20);
        }
        assertEquals(androidId, app.getSharedPreferences("npth", 0).getString("device_id", null));

        new CrashReportTask("custom crash " + androidId).run();
        List<String> reports = server.crashReports();
        for (int i = 0; i < 100 && !reports.toString().contains("custom crash " + androidId); i++) {
            Thread.sleep(50);
            reports = server.crashReports();
        }
        assertTrue(reports.toString(), reports.toString().contains("custom crash " + androidId));
        assertTrue(reports.toString().contains("version_code"));
    }
}
