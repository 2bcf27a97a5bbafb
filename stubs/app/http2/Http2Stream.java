// Stand-in for OkHttp's HTTP/2 stream (its members are package-private in the library):
// the bytes it may still write, and its close.
package app.http2;

import java.io.IOException;

public abstract class Http2Stream {
    public long windowBytes;

    public abstract void close(int errorCode, IOException cause) throws IOException;
}
