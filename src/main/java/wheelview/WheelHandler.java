/*
 * One Handler class with four behaviours, chosen by which constructor sets type. Type 0 drives a
 * wheel view, and type 1 keeps a map of client messengers for a service. Type 2 forwards to
 * another handler held in target, and type 3 runs an activity task on the UI thread. The type 2
 * constructor leaves target null, so it must be assigned before any message arrives.
 */
package wheelview;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import messenger.ServerService;
import messenger.Subscribers;
import com.contrarywind.view.WheelView;

import java.util.concurrent.ConcurrentHashMap;

import activityhelper.ActivityHolder;
import activityhelper.ActivityTask;

public final class WheelHandler extends Handler {
    public final int type;
    public Object target;

    @Override
    public void dispatchMessage(Message msg) {
        // Types 0 and 1 use the base dispatch, which calls handleMessage below for messages
        // without a callback. Type 3 never reaches handleMessage.
        switch (type) {
            default:
                super.dispatchMessage(msg);
                return;
            case 3:
                ActivityHolder inst = (ActivityHolder) target;
                // Nothing is posted while the holder's activity is null, and the message contents
                // are ignored.
                if (inst.activity != null) inst.activity.runOnUiThread(new ActivityTask(inst, 1));
                return;
            case 2:
                // Type 2 hands the whole dispatch to the target handler and only prints any
                // Exception it throws.
                try {
                    ((Handler) target).dispatchMessage(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (type) {
            default:
                super.handleMessage(msg);
                return;
            // Reached only when handleMessage is called directly, since type 2 dispatch goes to
            // the target's dispatchMessage.
            case 2:
                ((Handler) this.target).handleMessage(msg);
                return;
            case 1:
                ServerService service = (ServerService) target;
                ConcurrentHashMap<Integer, Messenger> clientMap = service.a;
                // Code 0 stores replyTo under arg1, replacing any earlier entry with that key, and
                // ConcurrentHashMap rejects a null replyTo. Code 1 removes that entry, and other
                // codes go to the base handler.
                switch (msg.what) {
                    default:
                        super.handleMessage(msg);
                        return;
                    case 2:
                        // This call runs before the bundle check, so it happens even when the
                        // exception below is thrown.
                        service.a(msg);
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            if (bundle.getString("MESSENGER_UTILS") != null && Subscribers.a.get(bundle.getString("MESSENGER_UTILS")) != null) {
                                // any subscriber registered for this key fails with a ClassCastException
                                throw new ClassCastException();
                            }
                        }
                        return;
                    case 1:
                        clientMap.remove(msg.arg1);
                        return;
                    case 0:
                        clientMap.put(msg.arg1, msg.replyTo);
                }
                return;
            case 0:
                int what = msg.what;
                WheelView wheelView = (WheelView) this.target;
                // 1000 redraws the wheel, 2000 settles a fling, 3000 reports the selected item, and
                // any other code is ignored.
                if (what == 1000) {
                    wheelView.invalidate();
                } else if (what == 2000)
                    wheelView.smoothScroll(WheelView.ACTION.FLING);
                else if (what == 3000)
                    wheelView.onItemSelected();
        }
    }

    public WheelHandler(WheelView wheelView) {
        this.type = 0;

        this.target = wheelView;
    }

    public WheelHandler(ServerService serverService) {
        this.type = 1;

        this.target = serverService;
    }

    public WheelHandler() {
        this.type = 2;
    }

    public WheelHandler(ActivityHolder inst, Looper looper) {
        super(looper);
        this.type = 3;

        this.target = inst;
    }
}
