// Stand-in for utilcode's RomUtils state (private in the library):
// the brand groups, the cached ROM info and the system-property lookups.
package rom;

import android.os.Build;
import android.text.TextUtils;

public class RomDetector {
    public static final String[] d = {"huawei"}, e = {"vivo"}, f = {"xiaomi"}, g = {"oppo"}, h = {"leeco", "letv"},
            i = {"360", "qiku"}, j = {"zte"}, k = {"oneplus"}, l = {"nubia"}, m = {"coolpad", "yulong"}, n = {"lg", "lge"},
            o = {"google"}, p = {"samsung"}, q = {"meizu"}, r = {"lenovo"}, s = {"smartisan", "deltainno"}, t = {"htc"},
            u = {"sony"}, v = {"gionee", "amigo"}, w = {"motorola"};
    public static RomDetails x;

    /** Whether the brand or the manufacturer names one of the group. */
    public static boolean M(String brand, String manufacturer, String[] names) {
        for (String name : names) {
            if (brand.contains(name) || manufacturer.contains(name)) return true;
        }
        return false;
    }

    /** The ROM version from the property, else the build display id, else "unknown". */
    public static String A(String property) {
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
