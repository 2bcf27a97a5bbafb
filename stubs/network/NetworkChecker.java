// Stand-in for the APMPlus crash SDK (npth; not served): keeps whether the network can be used.
package network;

import android.content.Context;

public class NetworkChecker {
    public Context context;
    public boolean available;

    public void onNetworkState(boolean available) {
        this.available = available;
    }
}
