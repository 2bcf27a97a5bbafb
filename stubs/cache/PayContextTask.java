// Stand-in for the Alipay SDK (not served): a cached pay-info lookup; no value without the SDK.
package cache;

import android.content.Context;

import java.util.concurrent.Callable;

import pay.PayContext;

public class PayContextTask implements Callable<Object> {
    public final PayContext payContext;
    public final Context context;

    public PayContextTask(PayContext payContext, Context context) {
        this.payContext = payContext;
        this.context = context;
    }

    @Override
    public Object call() {
        return null;
    }
}
