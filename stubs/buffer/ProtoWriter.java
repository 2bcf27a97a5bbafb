// Stand-in for the OkHttp/okio internals (renamed): writes length-prefixed protocol names.
package buffer;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class ProtoWriter {
    public final ByteArrayOutputStream buffer = new ByteArrayOutputStream();

    public void writeLength(int length) {
        buffer.write(length);
    }

    public void writeString(String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        buffer.write(b, 0, b.length);
    }

    public byte[] toByteArray(ByteArrayOutputStream out) {
        return out.toByteArray();
    }
}
