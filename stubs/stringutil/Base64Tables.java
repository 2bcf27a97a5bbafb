// Stand-in for the Base64 codec tables of the SDK (internal there): the standard alphabet;
// in decodeTable -1 marks a skipped character and -2 the padding '='.
package stringutil;

import java.util.Arrays;

public final class Base64Tables {
    public static final byte[] encodeTable =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes();
    public static final int[] decodeTable = new int[256];

    static {
        Arrays.fill(decodeTable, -1);
        for (int i = 0; i < encodeTable.length; i++) {
            decodeTable[encodeTable[i]] = i;
        }
        decodeTable['='] = -2;
    }

    private Base64Tables() {
    }
}
