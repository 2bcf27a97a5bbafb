/*
 * Content observer whose kind picks which static notifier receives the stored value when observed
 * content changes. The handler passed in decides which thread onChange runs on. client must be set
 * after construction, or each change only logs an error. Kind 0 calls PronounceCallback.requestId,
 * and any other kind calls DeviceIdStore.notifyChange. A non-null client of the wrong type throws
 * ClassCastException.
 */
package app.identifier;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

import deviceid.DeviceIdStore;

public final class IdentifierObserver extends ContentObserver {
    public Object client;
    public int value;
    public final int kind;

    public IdentifierObserver(int kind, Handler handler) {
        super(handler);
        this.kind = kind;
    }

    @Override
    public final void onChange(boolean param) {
        switch (this.kind) {
            case 0:
                if ((PronounceCallback) this.client != null) {
                    PronounceCallback.requestId(this.value);
                    return;
                } else {
                    Log.e("VMS_IDLG_SDK_Observer", "mIdentifierIdClient is null");
                    return;
                }
            default:
                if ((DeviceIdStore) this.client != null) {
                    DeviceIdStore.notifyChange(this.value);
                    return;
                } else {
                    Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
                    return;
                }
        }
    }

}
