// Stand-in for OkHttp's connection pool (its members are private in the library): the pooled connections, how
// long an idle one is kept, and the count of calls still holding a connection.
package net;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public class ConnectionPool {
    public final Deque<Connection> connections = new ArrayDeque<>();
    public final long keepAliveNanos = TimeUnit.MINUTES.toNanos(5);
    public boolean cleanupRunning;

    /** Drops the holders whose call was never released; a connection that only leaks held may go at once. */
    public int pruneAndGetAllocationCount(Connection connection, long now) {
        boolean leaked = false;
        for (Iterator<Reference<?>> i = connection.allocations.iterator(); i.hasNext(); ) {
            if (i.next().get() == null) {
                i.remove();
                leaked = true;
            }
        }
        if (leaked) {
            connection.noNewStreams = true;
            if (connection.allocations.isEmpty()) {
                connection.idleAtNanos = now - keepAliveNanos;
            }
        }
        return connection.allocations.size();
    }
}
