// Stand-in for the Alipay SDK (not served): its pictures come as Base64 text.
package codec;

import android.util.Base64;

public final class ResourceCodec {
    private ResourceCodec() {
    }

    public static byte[] decode(String encoded) {
        return Base64.decode(encoded, Base64.DEFAULT);
    }
}
