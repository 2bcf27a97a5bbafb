// Stand-in for OkHttp's HTTP/2 stream (internal to OkHttp): closed with an error code.
package mux;

public class MuxStream {
    public int errorCode = -1;

    public synchronized void closeWithError(int errorCode) {
        if (this.errorCode == -1) this.errorCode = errorCode;
    }
}
