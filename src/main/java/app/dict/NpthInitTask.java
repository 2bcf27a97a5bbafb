/*
 * Runnable that prepares the shared CrashReporter by giving it a writable npth_log.db database and
 * a new CrashLogWriter. It then posts a DispatchRunnable for the context unless the process name
 * differs from the package name. When debugEnabled is true, it also makes sure a CallbackHolder
 * and its ConfigObserver exist.
 */
package app.dict;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.api.plugin.xj_2;

import dispatch.CallbackHolder;
import app.dispatch.ConfigObserver;
import app.dispatch.DispatchRunnable;
import app.dispatch.SettingsState;
import app.tasks.DbNames;
import log.CrashLogWriter;
import storage.CrashReporter;
import storage.NpthDbHelper;
import thread.MainHandler;

public final class NpthInitTask implements Runnable {
    public final Context context;
    public final boolean debugEnabled;

    public NpthInitTask(Context context, boolean debugEnabled) {
        this.context = context;
        this.debugEnabled = debugEnabled;
    }

    @Override
    public final void run() {
        Context ctx = this.context;
        CrashReporter reporter = CrashReporter.getInstance();
        try {
            // Any Throwable from opening the database is caught, so reporter.database keeps its
            // previous value and the remaining steps still run.
            reporter.database = new NpthDbHelper(new xj_2(ctx), "npth_log.db", null, 1).getWritableDatabase();
        } catch (Throwable th) {
            Context ctxInit = NpthState.context;
        }
        reporter.logWriter = new CrashLogWriter();
        // the dispatch task is skipped only when the process name differs from the package name
        boolean mainProcess = true;
        // If the process-name lookup throws, mainProcess stays true and the dispatch task is still
        // posted.
        try {
            Object logger = NpthState.logger.value;
            if (!DbNames.INSTANCE.getProcessName().equals(ctx.getPackageName())) {
                mainProcess = false;
            }
        } catch (Exception ignored) {
        }
        if (mainProcess) {
            Handler handler = MainHandler.getHandler();
            DispatchRunnable task = new DispatchRunnable();
            task.target = ctx;
            handler.postDelayed(task, 0);
        }
        if (this.debugEnabled) {
            // Double-checked locking: the outer check skips the lock once the holder exists, and
            // the inner check keeps two threads from both creating one.
            if (CallbackHolder.instance == null) {
                synchronized (CallbackHolder.class) {
                    if (CallbackHolder.instance == null) {
                        CallbackHolder.instance = new CallbackHolder(ctx);
                    }
                }
            }
            SettingsState state = (SettingsState) CallbackHolder.instance.state;
            // The flag stops later runs from building another ConfigObserver for the same state.
            if (!state.registered) {
                new ConfigObserver(state);
                state.registered = true;
            }
        }
    }
}
