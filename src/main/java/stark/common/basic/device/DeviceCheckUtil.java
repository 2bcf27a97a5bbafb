/*
 * Tells a real device from an emulator or test host by build fields.
 */
package stark.common.basic.device;

import android.os.Build;

public class DeviceCheckUtil {

    /**
     * False on an emulator or a test host.
     */
    public static boolean isRealUserDevice() {
        // A null field counts as empty, so the checks below cannot throw; a device with both
        // fields empty counts as real.
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String hardware = Build.HARDWARE == null ? "" : Build.HARDWARE;
        return !(fingerprint.startsWith("generic") || fingerprint.contains("robolectric")
                || hardware.contains("goldfish") || hardware.contains("ranchu"));
    }
}
