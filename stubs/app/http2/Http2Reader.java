// Stand-in for OkHttp's HTTP/2 frame reader (package-private in the library): reads the next frame and hands
// it to the handler.
package app.http2;

import java.io.Closeable;
import java.io.IOException;

public interface Http2Reader extends Closeable {
    boolean nextFrame(boolean requireSettings, Object handler) throws IOException;
}
