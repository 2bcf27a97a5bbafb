// Stand-in for utilcode's MessengerUtils.ServerService state (its members are private in the library):
// the messenger clients by id, and the hand-over of a message to them.
package messenger;

import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.concurrent.ConcurrentHashMap;

public class ServerService {
    public final ConcurrentHashMap<Integer, Messenger> a = new ConcurrentHashMap<>();

    public void a(Message msg) {
        for (Messenger client : a.values()) {
            try {
                client.send(Message.obtain(msg));
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }
}
