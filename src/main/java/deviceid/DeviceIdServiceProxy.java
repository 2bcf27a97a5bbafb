package deviceid;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DeviceIdServiceProxy implements IDeviceIdService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Sends transaction 1 under the interface token and rethrows any remote exception before
     * reading the reply string. Both parcels are recycled even when the call fails.
     */
    public final String readOaid() throws RemoteException {
        String readString;
        final Parcel obtain = Parcel.obtain();
        final Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");
            this.remote.transact(1, obtain, obtain2, 0);
            obtain2.readException();
            readString = obtain2.readString();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        return readString;
    }
}
