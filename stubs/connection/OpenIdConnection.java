// Stand-in for the OAID device-id SDK (not served): a connection to a vendor's id service; hands over its binder.
package connection;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class OpenIdConnection implements ServiceConnection {
    public final int kind;
    private final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);

    public OpenIdConnection(int kind) {
        this.kind = kind;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binders.offer(service);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    public IBinder awaitBinder() throws InterruptedException, TimeoutException {
        IBinder binder = binders.poll(5, TimeUnit.SECONDS);
        if (binder == null) {
            throw new TimeoutException("id service not connected");
        }
        return binder;
    }
}
