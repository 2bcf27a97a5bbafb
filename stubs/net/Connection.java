// Stand-in for OkHttp's pooled connection (its members are internal in the library):
// its socket, the calls holding it and since when it is idle.
package net;

import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Connection {
    public final List<Reference<?>> allocations = new ArrayList<>();
    public Socket socket;
    public boolean noNewStreams;
    public long idleAtNanos = Long.MAX_VALUE;
}
