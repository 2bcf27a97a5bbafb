/*
 * Creates threads for the shared executor and logs each creation. Threads are named with a counter
 * that starts at 1, so they are numbered #1, #2 and so on.
 */
package threadpool;

import app.ui.StoragePaths;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        StoragePaths.logStat("TaskHelper", "newThread create coreSize=4 kat=2");
        return new Thread(runnable, "MspTaskHelper NEW #" + threadCount.getAndIncrement());
    }
}
