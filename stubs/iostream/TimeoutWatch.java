// Stand-in for an OkHttp internal: an okio AsyncTimeout that runs a task when the watched operation times out.
package iostream;

import okio.AsyncTimeout;

public abstract class TimeoutWatch extends AsyncTimeout {
    public abstract void runTask();

    @Override
    protected void timedOut() {
        runTask();
    }

    public boolean exitTimedOut() {
        return exit();
    }
}
