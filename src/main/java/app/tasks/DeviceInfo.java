/*
 * Static helpers collect device and environment details and convert between JSON text and Java
 * objects. JSON input is trimmed and wrapped according to its outer brackets before it goes to
 * JsonDeserializer, while toJson turns JsonSerializer output into text. System properties are
 * looked up through three fallbacks in order: reflection, then a getprop shell process, then the
 * system build.prop file. getRomName combines those lookups with Build fields to form a ROM label.
 * Other helpers report the active network as a numeric code string, split an int into bytes and
 * format a cent amount, and no method keeps state between calls.
 */
package app.tasks;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import crash.CrashReporter;
import app.ui.StoragePaths;
import json.JsonDeserializer;
import json.JsonSerializer;
import rom.RomDetector;
import types.TypeUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import okhttp3.internal.Util;

public abstract class DeviceInfo {

    public static CrashReporter converter;

    /**
     * 将符合JSON格式(JSONObject和JSONArray格式)的字符串转换成对应类型的Java对象
     *
     * <p>例如: JSON数组可以是: [], ["a"], [1, 2], [{}]</p>
     * <p>例如: JSON对象可以是: {}, {"k":"v"}, {"1":{}}</p>
     * <p>其他字符串直接按目标类型转换</p>
     *
     * @return 解析后的对象, 如果输入为null或者"", 则返回null
     */
    public static final Object parseJson(final String input, final Type targetCls) {
        // 读取静态字段以确保JsonDeserializer已加载
        final ArrayList converters = JsonDeserializer.converters;
        // Whitespace-only input passes the null/empty check, trims to an empty string and is
        // handed to convert, so only null or a zero-length string yields null.
        Object source;
        if (input != null && input.length() != 0) {
            final String trim = input.trim();
            // Both ends must match: "  [1,2] " trims to "[1,2]" and is wrapped, but "[1,2" falls
            // through and is converted as a plain string.
            if (trim.startsWith("[") && trim.endsWith("]")) {
                source = new org.json.alipay.a_2(trim);
            } else if (trim.startsWith("{") && trim.endsWith("}")) {
                source = new org.json.alipay.b_2(trim);
            } else {
                // Scalars such as "42" or "true" reach convert as the trimmed text, and the target
                // type decides the conversion.
                return JsonDeserializer.convert(trim, targetCls);
            }
            return JsonDeserializer.convert(source, targetCls);
        } else {
            return null;
        }
    }

    /**
     * Returns "0" with no context, no active network or any other network type, and "1" for
     * mobile. For Wi-Fi it returns "3" when a SIM is present, CHANGE_NETWORK_STATE is granted and
     * the mobile-data switch reads on, otherwise "2".
     */
    public static String getNetworkType(Context context) {
        String networkType = "0";
        if (context != null) {
            boolean hasSim;
            final ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            final NetworkInfo info = manager.getActiveNetworkInfo();
            if (info != null) {
                final int type = info.getType();
                if (type == ConnectivityManager.TYPE_MOBILE) {
                    networkType = "1";
                } else if (type == ConnectivityManager.TYPE_WIFI) {
                    try {
                        // Any failure from here on, including the reflective call, is logged and
                        // turns the Wi-Fi answer into "2".
                        hasSim = (TelephonyManager.SIM_STATE_ABSENT != ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getSimState());
                        final int permissionCheckResult = ContextCompat.checkSelfPermission(context, "android.permission.CHANGE_NETWORK_STATE");
                        boolean mobileDataEnabled = true;
                        final boolean havePermission = permissionCheckResult == PackageManager.PERMISSION_GRANTED;
                        // getMobileDataEnabled is reached by reflection, and setAccessible lets
                        // the invoke succeed even if the method is not public.
                        final Method method = ConnectivityManager.class.getDeclaredMethod("getMobileDataEnabled", new Class<?>[0]);
                        method.setAccessible(true);
                        final boolean dataSwitchOn = (boolean) method.invoke(manager, new Object[0]);
                        // All three conditions must hold; e.g. a SIM and the switch on but no
                        // permission still gives "2".
                        if (!hasSim || !havePermission || !dataSwitchOn) {
                            mobileDataEnabled = false;
                        }
                        return mobileDataEnabled ? "3" : "2";
                    } catch (Throwable t) {
                        StoragePaths.logThrowable(t);
                        networkType = "2";
                    }
                }
            }
        }
        return networkType;
    }

    /**
     * 将List, Map形式的java对象转换成json字符串
     *
     * @param input 为null时返回null
     */
    public static String toJson(final Object input) {
        if (input == null) {
            // 读取静态字段以确保JsonSerializer已加载
            final ArrayList converters = JsonSerializer.converters;
            return null;
        }
        final Object rt = JsonSerializer.toJsonObject(input);
        // Simple types are tested first, so a String or number result is emitted as a single value
        // instead of reaching the Collection or Map branches.
        if (TypeUtils.isSimpleType(rt.getClass())) {
            return org.json.alipay.b_2.d(rt.toString());
        } else if (Collection.class.isAssignableFrom(rt.getClass())) {
            return new org.json.alipay.a_2((List) rt).toString();
        } else if (Map.class.isAssignableFrom(rt.getClass())) {
            return new org.json.alipay.b_2((Map<String, ?>) rt).toString();
        } else {
            // Serializer output that is neither a simple type, a Collection nor a Map ends here,
            // so callers must pass objects that serialize to one of those shapes.
            throw new IllegalArgumentException("Unsupported Class : " + String.valueOf(rt.getClass()));
        }
    }

    // 整数int型按大端序分拆成4个byte
    public static byte[] intToBytes(int value) {

        byte[] bytes = new byte[4];
        // % 256 gives a negative remainder for negative values, but the byte cast keeps only the
        // low 8 bits, so the result still equals the two's-complement bytes; e.g. 0x01020304 gives
        // {1,2,3,4} and -1 gives four 0xFF.
        bytes[3] = ((byte) (value % 256));
        bytes[2] = ((byte) ((value >> 8) % 256));
        bytes[1] = ((byte) ((value >> 16) % 256));
        bytes[0] = ((byte) ((value >> 24) % 256));
        return bytes;
    }

    public static String formatCents(int cents) {
        // Rounds to two decimals, then strips trailing zeros: 150 gives "1.50" then "1.5", 100
        // gives "1.00" then "1", and 105 stays "1.05".
        final String formatted = String.format("%.2f", cents * 1f / 100);
        if (formatted.endsWith(".00")) {
            return formatted.substring(0, formatted.length() - 3);
        } else if (formatted.endsWith("0")) {
            return formatted.substring(0, formatted.length() - 1);
        }
        return formatted;
    }

    /**
     * get prop by the getprop command
     *
     * @param prop prop name
     * @return prop value
     */
    public static String readPropFromShell(final String prop) throws IOException {
        BufferedReader reader = null;
        Process process = null;
        try {
            // Only the first output line is taken as the value, and a failing exec propagates to
            // the caller as IOException.
            process = Runtime.getRuntime().exec("getprop " + prop);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            final String line = reader.readLine();
            if (line != null) {
                return line;
            }
        } finally {
            // Closing the reader and destroying the process run whether or not a line was read, so
            // no child process is left running.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (final IOException e) {
            }
            if (process != null) {
                process.destroy();
            }
        }
        // Reached only when the process printed no line at all.
        return null;
    }

    /**
     * get system property: SystemProperties by reflection, then the getprop command, then build.prop
     * warning:don't use it frequently. It is a relatively costly job.
     *
     * @param key the property key
     * @return the value of the property, or "" if not found
     */
    public static String getSystemProperty(final String key) {
        // Null or empty keys return "" at once, without starting any lookup.
        if (key == null || key.isEmpty()) {
            return "";
        }
        String value = null;
        try {
            // First source is SystemProperties.get(key, "") via reflection; any reflective failure
            // is swallowed so that the next source is tried.
            final Class<?> systemPropertiesClazz = Class.forName("android.os.SystemProperties");
            final Method get = systemPropertiesClazz.getMethod("get", new Class[]{String.class,
                    String.class});
            // get is static, so the class object passed as the receiver is ignored.
            value = (String) get.invoke(systemPropertiesClazz, key, "");
        } catch (final Exception e) {

        }
        if (value != null && !value.isEmpty()) {
            return value;
        } else {
            //读取系统属性
            try {
                // Second source is a getprop shell process; an IOException leaves value unchanged
                // and the next source is tried.
                value = readPropFromShell(key);
            } catch (final IOException e) {
            }
            if (value != null && !value.isEmpty()) {
                return value;
            } else {
                //从/system/build.prop读取属性
                FileInputStream inputStream = null;
                try {
                    final Properties prop = new Properties();
                    // Last source is build.prop under the system root directory, parsed as a Java
                    // properties file with "" as the default.
                    final File file = new File(Environment.getRootDirectory(), "build.prop");
                    inputStream = new FileInputStream(file);
                    prop.load(inputStream);
                    value = prop.getProperty(key, "");
                } catch (final IOException e) {

                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    } catch (final IOException e) {
                    }
                }
            }
            // When all three sources come back empty the method returns "" rather than null.
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return "";
    }

    /**
     * Returns true at the first key with a non-empty value and false for an empty array; each key
     * can cost up to three lookups, one of them a shell process.
     */
    public static boolean hasSystemProperty(final String[] properties) {
        for (int i = 0; i < properties.length; i++) {
            final String value = getSystemProperty(properties[i]);
            if (!TextUtils.isEmpty(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Checks run in a fixed order and the first match wins: the RomDetector test, then a marker in
     * Build.DISPLAY or Build.USER, then the manufacturer name, then a series of vendor properties
     * and Build fields. A device matching none of these gets Build.DISPLAY, and a few branch
     * combinations end in "".
     */
    public static String getRomName() {
        String romName = "";
        if (!RomDetector.isMiui()) {
            String display = Build.DISPLAY;
            final String manufacturer = Build.MANUFACTURER;
            // The DISPLAY test here is case-sensitive. A DISPLAY holding the marker in any case,
            // or a matching USER, goes to the branch that re-checks DISPLAY case-insensitively,
            // and a USER match without the marker in DISPLAY returns "".
            if (!display.contains("Flyme") // meizu
                    && !Build.USER.equals("flyme")) {
                if (TextUtils.isEmpty(manufacturer) ? true : !manufacturer.toLowerCase(Locale.getDefault()).contains("oppo")) {
                    // 华为 EMUI
                    String emui = RomDetector.getEmuiVersion();
                    if (emui != null && emui.toLowerCase(Locale.getDefault()).contains("emotionui")) {
                        // A version string carrying the marker is joined to DISPLAY with "_";
                        // anything else is blanked so that the next check runs.
                        emui = emui + "_" + display;
                    } else {
                        emui = "";
                    }

                    if (!TextUtils.isEmpty(emui)) {
                        return emui;
                    }

                    final String vivo = getPropertyQuietly("ro.vivo.os.build.display.id");
                    if (!TextUtils.isEmpty(vivo) && vivo.toLowerCase(Locale.getDefault()).contains("funtouch")) {
                        // The display-id property is read a second time here, which starts another
                        // shell process.
                        return getPropertyQuietly("ro.vivo.os.build.display.id") + "_" + getPropertyQuietly("ro.vivo.product.version");
                    }

                    // amigo
                    if (!TextUtils.isEmpty(display) && display.toLowerCase(Locale.getDefault()).contains("amigo")) {
                        return new StringBuilder(display).append("_").append(getPropertyQuietly("ro.gn.sv.version")).toString();
                    }
                    // Manufacturer and brand are joined with no separator, so manufacturer "abc"
                    // with brand "360" gives "abc360", which passes the "360" test.
                    final StringBuilder manufacturerBrand = new StringBuilder(manufacturer).append(Build.BRAND);
                    if (!TextUtils.isEmpty(manufacturerBrand.toString())) {
                        final String manufacturerBrandStrLower = manufacturerBrand.toString().toLowerCase(Locale.getDefault());
                        if (manufacturerBrandStrLower.contains("360") || manufacturerBrandStrLower.contains("qiku")) {
                            display = getPropertyQuietly("ro.build.uiversion") + "_" + display;
                            return display;
                        }
                    }

                    // letv EUI
                    if (!TextUtils.isEmpty(getPropertyQuietly("ro.letv.release.version"))) {
                        final String version = "eui_" + getPropertyQuietly("ro.letv.release.version") + "_" + display;
                        romName = version;
                    }

                    if (!TextUtils.isEmpty(romName)) {
                        return romName;
                    }
                    // No marker matched, so the raw DISPLAY string is returned as the ROM name.
                    return display;

                } else if (!TextUtils.isEmpty(manufacturer) ? manufacturer.toLowerCase(Locale.getDefault()).contains("oppo") : false) {
                    // OPPO ColorOS
                    display = "coloros_" + getPropertyQuietly("ro.build.version.opporom") + "_" + display;
                    return display;
                }
            } else if (display != null && display.toLowerCase(Locale.getDefault()).contains("flyme")) {
                return display;
            }
        } else {
            // Entered only after isMiui() returned true above; the label is built from the
            // version-name property and the incremental build number.
            if (RomDetector.isMiui()) {
                return "miui_" + getPropertyQuietly("ro.miui.ui.version.name") + "_" + Build.VERSION.INCREMENTAL;
            }
        }
        return "";
    }

    /**
     * 安静地取得系统属性(出现异常不提示);
     */
    public static String getPropertyQuietly(final String property) {
        BufferedReader reader = null;
        // Stays "" if starting the process or reading fails, but becomes null when the process
        // prints nothing, because the null from readLine replaces the default; callers check the
        // result with TextUtils.isEmpty.
        String propertyStr = "";
        try {
            // 获取属性
            final Process process = Runtime.getRuntime().exec("getprop ".concat(
                    property));
            // 构造一个读取属性内容的Reader
            reader = new BufferedReader(new InputStreamReader(process
                    .getInputStream()), 1024);
            propertyStr = reader.readLine();

            process.destroy();
        } catch (final Throwable e) {
        } finally {
            // closeQuietly closes the reader on every path, including after an exception, and
            // ignores close errors.
            Util.closeQuietly(reader);
        }
        return propertyStr;
    }
}
