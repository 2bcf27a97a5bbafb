// Stand-in for the APMPlus crash SDK (npth; not served): once the network is up, the kept crash files are uploaded.
package network;

import android.content.Context;

import app.dict.NpthState;
import crash.CrashReporter;

public class NetworkChecker {
    public Context context;

    public void onNetworkState(boolean available) {
        if (available) {
            NpthState.threadPool.execute(() -> CrashReporter.report(CrashReporter.getInstance()));
        }
    }
}
