/*
 * Robolectric tests of the ad entry points on a ClockActivity. A rewarded action and an express-ad
 * callback still run, a signed-out user's banner keeps its content, and a VIP user's banners are
 * emptied. The current user lives in UserModule and outlasts a single test, so each test ends with
 * a logout.
 */
package app.ad;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;

import java.util.ArrayList;
import java.util.List;

import app.client.main.ui.misc.ClockActivity;
import stark.common.basic.event.EventStatProxy;
import ttad.TTAdManager;

/** Ads through the app's ad manager: with no ad to show the gated action proceeds; a VIP gets no banner. */
@RunWith(RobolectricTestRunner.class)
public class BaseAdManagerTest {

    /**
     * Idling the main looper runs any main-thread work queued by the logout before the next test
     * starts.
     */
    @After
    public void logout() {
        UserModule.userApi().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gatedActionsProceedAndVipClearsBanners() {
        ShadowBuild.setFingerprint("vendor/phone/phone:14/UP1A/1:user/release-keys");
        Activity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        List<String> done = new ArrayList<>();
        EventStatProxy.getInstance().statEvent4(activity, () -> done.add("reward"));
        // Checked straight after the call with no looper idle, so the callback must run
        // synchronously.
        assertEquals(List.of("reward"), done);

        FrameLayout banner = new FrameLayout(activity);
        banner.addView(new View(activity));
        EventStatProxy.getInstance().statEvent1(activity, banner);
        // While signed out, the banner keeps the view added above.
        assertEquals(1, banner.getChildCount());
        User vip = new User();
        vip.vip_info = new User.VipInfo();
        vip.vip_info.vip = true;
        UserModule.userManager().setUser(vip);
        EventStatProxy.getInstance().statEvent1(activity, banner);
        // Once the user is VIP, the same call removes the banner's child.
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void expressAdCallbackRunsWhenNoAdMayShow() {
        Activity activity = Robolectric.buildActivity(ClockActivity.class).setup().get();
        List<String> done = new ArrayList<>();
        new TTAdManager().statEvent5(activity, new FrameLayout(activity), 300, 0, () -> done.add("express"));
        // Checked without idling the looper, so the callback must run during statEvent5.
        assertEquals(List.of("express"), done);
    }

    @Test
    public void vipClearsTheGivenBannerAndThoseOfTheLaterScreen() {
        ShadowBuild.setFingerprint("vendor/phone/phone:14/UP1A/1:user/release-keys");
        Activity first = Robolectric.buildActivity(ClockActivity.class).setup().get();
        Activity second = Robolectric.buildActivity(ClockActivity.class).setup().get();
        User vip = new User();
        vip.vip_info = new User.VipInfo();
        vip.vip_info.vip = true;
        UserModule.userManager().setUser(vip);
        FrameLayout banner = new FrameLayout(first);
        banner.addView(new View(first));
        EventStatProxy.getInstance().statEvent1(first, banner);
        assertEquals(0, banner.getChildCount());

        // Signed out again before the second screen's banner is passed in.
        logout();
        EventStatProxy.getInstance().statEvent1(first, new FrameLayout(first));
        FrameLayout later = new FrameLayout(second);
        later.addView(new View(second));
        EventStatProxy.getInstance().statEvent1(second, later);
        UserModule.userManager().setUser(vip);
        EventStatProxy.getInstance().statEvent1(second, new FrameLayout(second));
        // later was not passed to the last call, yet it is emptied: a VIP call on the second
        // screen also clears a banner passed in earlier for that screen.
        assertEquals(0, later.getChildCount());
    }
}
