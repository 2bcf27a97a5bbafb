// Stand-in for the vivo identifier SDK (not served): the worker that answers id requests from the id store.
package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.identifier.PronounceCallback;

public class WorkHandler extends Handler {
    public final int kind;

    public WorkHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 11) {
            return;
        }
        String id = PronounceCallback.database.query(msg.getData().getInt("type"));
        synchronized (PronounceCallback.clientLock) {
            PronounceCallback.pendingId = id;
            PronounceCallback.clientLock.notifyAll();
        }
    }
}
