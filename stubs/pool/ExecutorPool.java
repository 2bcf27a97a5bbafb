// Stand-in for the APMPlus crash SDK (npth; not served): its worker thread pool (daemon threads).
package pool;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public class ExecutorPool extends ScheduledThreadPoolExecutor {
    public ExecutorPool(int threads) {
        super(threads, task -> {
            Thread thread = new Thread(task, "npth-worker");
            thread.setDaemon(true);
            return thread;
        });
    }
}
