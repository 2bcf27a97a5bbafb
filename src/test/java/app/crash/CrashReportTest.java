package app.crash;

import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;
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
        // a device has an id (Robolectric's has none): the crash SDK asks for it again every 15 s until it has one
        android.provider.Settings.Secure.putString(app.getContentResolver(), "android_id", "6d1f0c2b9a8e7d35");
        String androidId = android.provider.Settings.Secure.getString(app.getContentResolver(), "android_id");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        waitFor(() -> app.getSharedPreferences("npth", 0).contains("device_id"));
        assertEquals(androidId, app.getSharedPreferences("npth", 0).getString("device_id", null));

        new CrashReportTask("custom crash " + androidId).run();
        waitFor(() -> {
            try {
                return server.crashReports().toString().contains("custom crash " + androidId);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        List<String> reports = server.crashReports();
        assertTrue(reports.toString(), reports.toString().contains("custom crash " + androidId));
        assertTrue(reports.toString().contains("version_code"));
    }
}
