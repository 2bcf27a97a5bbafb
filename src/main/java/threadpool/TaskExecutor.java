/*
 * Runs runnables on one shared pool, which is built lazily on the first execute call.
 */
package threadpool;

import app.ui.StoragePaths;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class TaskExecutor {
    public static volatile ThreadPoolExecutor executor;

    public static void execute(Runnable runnable) {
        // Double-checked locking on the volatile field means concurrent first calls build only one
        // pool.
        if (executor == null) {
            synchronized (TaskExecutor.class) {
                // The pool has 4 core threads, at most 32, and a two-second keep-alive that also
                // applies to core threads. Because the deque is unbounded, tasks queue behind the
                // core threads instead of adding more threads.
                if (executor == null) {
                    (executor = new ThreadPoolExecutor(
                            4,
                            32,
                            2L,
                            TimeUnit.SECONDS,
                            new LinkedBlockingDeque(),
                            new NamedThreadFactory()
                    )).allowCoreThreadTimeOut(true);
                }
            }
        }

        executor.execute(runnable);
    }

    static {
        try {
            ThreadPoolExecutor pool = executor;
            if (pool != null) {
                pool.allowCoreThreadTimeOut(true);
            }
        } catch (Throwable th) {
            StoragePaths.logThrowable(th);
        }
    }
}
