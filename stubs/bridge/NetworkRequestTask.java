// Stand-in for the Alipay SDK's request over the cellular network (the SDK is not served): it sends nothing
// and runs the step that releases the network.
package bridge;

import android.net.Network;

import java.util.HashMap;

public class NetworkRequestTask implements Runnable {
    private final Runnable done;

    public NetworkRequestTask(MobileNetworkBridge sender, Network network, String url, String method,
                              HashMap headers, String tag, Runnable done) {
        this.done = done;
    }

    @Override
    public void run() {
        done.run();
    }
}
