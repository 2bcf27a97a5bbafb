// Stand-in for the Alipay device-fingerprint SDK (not served): reads a stored config entry (kept as a system property).
package sysconfig;

public class ConfigReader {
    public static String read(String path) {
        return System.getProperty(path);
    }
}
