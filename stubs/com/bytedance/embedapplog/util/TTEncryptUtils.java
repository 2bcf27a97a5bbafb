// Stand-in for the Pangle ad SDK (not served): its native body encryption, which is not available: nothing is encrypted.
package com.bytedance.embedapplog.util;

public class TTEncryptUtils {
    public static byte[] a(byte[] data, int length) {
        return null;
    }
}
