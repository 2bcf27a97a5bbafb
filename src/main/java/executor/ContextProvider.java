/*
 * call looks up the ConnectivityManager and returns its active NetworkInfo. It returns null when
 * there is no manager or no active network. The app needs the ACCESS_NETWORK_STATE permission for
 * that call.
 */
package executor;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.Callable;

/** Reads the active network of the context. */
public final class ContextProvider implements Callable<Object> {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
