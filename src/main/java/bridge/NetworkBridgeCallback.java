/*
 * Waits for a requested network to become available, then sends a stored request over it on a
 * background executor. The constructor captures the sender, URL, method, headers and tag, and
 * onAvailable passes them unchanged to a NetworkRequestTask. Only a network that reports cellular
 * transport gets the request. Any other network is logged and ignored.
 */
package bridge;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import app.tasks.DispatchTask;
import app.ui.StoragePaths;
import threadpool.TaskExecutor;

import java.util.HashMap;

public final class NetworkBridgeCallback extends ConnectivityManager.NetworkCallback {

    public final ConnectivityManager connectivity;

    public final MobileNetworkBridge sender;

    /**
     * Raw HashMap whose entries are never read here; they are passed as they are to
     * NetworkRequestTask.
     */
    public final HashMap headers;

    public final String tag;

    public final String method;

    public final String requestUrl;

    public NetworkBridgeCallback(final MobileNetworkBridge sender,
                          final ConnectivityManager connectivity,
                          final String requestUrl,
                          final String method,
                          final HashMap headers,
                          final String tag) {
        super();
        this.sender = sender;
        this.connectivity = connectivity;
        this.requestUrl = requestUrl;
        this.method = method;
        this.headers = headers;
        this.tag = tag;
    }

    /** {@inheritDoc} */
    @Override
    public final void onAvailable(final Network network) {
        StoragePaths.logStat("mspl","AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // The request is only sent over a cellular network
            if (this.connectivity.getNetworkCapabilities(network).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                // The same callback instance fills both of the first DispatchTask arguments, and
                // that task travels with the request.
                final DispatchTask task = new DispatchTask(this, this, 20, false);
                StoragePaths.logStat("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                TaskExecutor.execute(new NetworkRequestTask(
                        this.sender,
                        network,
                        this.requestUrl,
                        this.method,
                        this.headers,
                        this.tag,
                        task
                ));
            } else {
                StoragePaths.logStat("mspl","AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
            }
        } catch (Throwable e) {
            StoragePaths.logThrowable(e);
        }
    }
}
