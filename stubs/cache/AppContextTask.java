// Stand-in for the Alipay SDK (not served): a cached device-info lookup; no value without the SDK.
package cache;

import android.content.Context;

import java.util.concurrent.Callable;

public class AppContextTask implements Callable<Object> {
    public final Context context;

    public AppContextTask(Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        return null;
    }
}
