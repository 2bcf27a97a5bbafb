// Stand-in for OkHttp's HTTP/2 connection (its members are package-private in the library):
// the state that the tree's settings and frame-reading steps use; the transport is OkHttp's.
package app.http2;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import net.BitTable;

public abstract class Http2Connection {
    public static final Executor executor = Executors.newCachedThreadPool();
    public final Map<Integer, Http2Stream> streams = new LinkedHashMap<>();
    public final BitTable settings = new BitTable();
    public Writer writer;
    public Listener listener;
    public String hostname;

    public abstract void close(int connectionCode, int streamCode, IOException cause);

    public interface Writer {
        void applyAndAckSettings(BitTable peerSettings) throws IOException;
    }

    public interface Listener {
        void onSettings(Http2Connection connection);

        void onStream(Http2Stream stream) throws IOException;
    }
}
