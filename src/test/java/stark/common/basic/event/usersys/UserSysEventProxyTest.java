/*
 * Asks the proxy three times from one activity and collects each result in order. With one free
 * use, the first TAG_PLAY2 call passes and starts nothing, and the second is refused. TAG_PLAY1
 * has its own count of three, so it still passes.
 */
package stark.common.basic.event.usersys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.misc.ClockActivity;

/** The free-use gate: the free uses of a tag pass and are counted; after them, unpaid users go to the VIP centre. */
@RunWith(RobolectricTestRunner.class)
public class UserSysEventProxyTest {

    @Test
    public void freeUsesPassThenTheVipCentreAsksAndRefuses() {
        Activity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        UserSysEventProxy proxy = UserSysEventProxy.getInstance();
        proxy.payEventWithFreeNumOfTimes(activity, "TAG_PLAY2", 1, results::add);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        proxy.payEventWithFreeNumOfTimes(activity, "TAG_PLAY2", 1, results::add);
        proxy.payEventWithFreeNumOfTimes(activity, "TAG_PLAY1", 3, results::add);
        assertEquals(List.of(true, false, true), results);
        // The refused call is the only one that started an activity, so its intent is the next one
        // taken from the queue.
        assertEquals(UserSysEventProxy.ACTION_VIP_CENTER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
