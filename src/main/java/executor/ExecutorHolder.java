package executor;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

/** Runs a lookup on a worker thread and waits for it at most the given time. */
public final class ExecutorHolder {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    public static Object callWithTimeout(int kind, long ttl, TimeUnit ttlUnit, Object key, Callable<?> task,
                                         boolean cache, long timeout, TimeUnit unit, Object context, boolean flag) {
        try {
            return executor.submit(task).get(timeout, unit);
        } catch (Exception e) {
            return null;
        }
    }
}
