// Stand-in for utilcode's RomUtils state (private in the library):
// the brand groups, the cached ROM info and the system-property lookups.
package rom;

import android.os.Build;
import android.text.TextUtils;

public class RomDetector {
    public static final String[] ROM_HUAWEI = {"huawei"}, ROM_VIVO = {"vivo"}, ROM_XIAOMI = {"xiaomi"},
            ROM_OPPO = {"oppo"}, ROM_LEECO = {"leeco", "letv"}, ROM_360 = {"360", "qiku"}, ROM_ZTE = {"zte"},
            ROM_ONEPLUS = {"oneplus"}, ROM_NUBIA = {"nubia"}, ROM_COOLPAD = {"coolpad", "yulong"},
            ROM_LG = {"lg", "lge"}, ROM_GOOGLE = {"google"}, ROM_SAMSUNG = {"samsung"}, ROM_MEIZU = {"meizu"},
            ROM_LENOVO = {"lenovo"}, ROM_SMARTISAN = {"smartisan", "deltainno"}, ROM_HTC = {"htc"},
            ROM_SONY = {"sony"}, ROM_GIONEE = {"gionee", "amigo"}, ROM_MOTOROLA = {"motorola"};
    public static RomDetails romInfo;

    /** Whether the brand or the manufacturer names one of the group. */
    public static boolean isRightRom(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) return true;
        }
        return false;
    }

    /** The ROM version from the property, else the build display id, else "unknown". */
    public static String getRomVersion(String property) {
        String value = TextUtils.isEmpty(property) ? "" : getSystemProperty(property);
        if (TextUtils.isEmpty(value) || value.equals("unknown")) {
            String display = Build.DISPLAY;
            if (!TextUtils.isEmpty(display)) value = display.toLowerCase();
        }
        return TextUtils.isEmpty(value) ? "unknown" : value;
    }

    public static boolean isMiui() {
        return !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"));
    }

    public static String getEmuiVersion() {
        return getSystemProperty("ro.build.version.emui");
    }

    private static String getSystemProperty(String name) {
        try {
            Object value = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class)
                    .invoke(null, name, "");
            return value == null ? "" : value.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
