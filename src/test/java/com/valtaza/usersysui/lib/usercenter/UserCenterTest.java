/*
 * Opens the user centre through UserSysEventProxy.goUserCenter from a ClockActivity and checks it
 * against the local server. On the modify-phone page a wrong SMS code keeps the page open with a
 * toast, while the right one returns to the centre showing the new phone. Logout brings the login
 * view back. Account deletion is reached through the more dialog, rejects a wrong code in the same
 * way, and on the right code deletes the account and finishes the activity. Logging out before and
 * after each test keeps every start free of a signed-in user.
 */
package com.valtaza.usersysui.lib.usercenter;

import static com.valtaza.usersysui.lib.UsuTests.login;
import static com.valtaza.usersysui.lib.UsuTests.toast;
import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.UsuActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.client.main.ui.misc.ClockActivity;
import localserver.LocalServer;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The user centre as the app opens it: the user's data, modify phone, logout, and account deletion in two steps. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {

    @Before
    @After
    public void logout() {
        UserModule.userApi().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The proxy starts UsuActivity from the first activity. The recorded intent builds it, so it
     * opens on the page the proxy chose.
     */
    private UsuActivity open() {
        Activity before = Robolectric.buildActivity(ClockActivity.class).setup().get();
        UserSysEventProxy.getInstance().goUserCenter(before);
        return Robolectric.buildActivity(UsuActivity.class, shadowOf(before).getNextStartedActivity()).setup().get();
    }

    private static String wrongCode(LocalServer server, String phone) throws Exception {
        // Picks a code certain to differ from the one the server issued. It returns 000000 unless
        // that is the real code, in which case it returns 111111.
        return server.smsCode(phone).equals("000000") ? "111111" : "000000";
    }

    /**
     * The page on show is read as the activity's first fragment. The tests compare it by identity
     * to tell which page is up.
     */
    private static Fragment page(UsuActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void showsUserModifiesPhoneAndLogsOut() throws Exception {
        LocalServer server = LocalServer.start();
        UsuActivity activity = open();
        UserCenterFragment1 centre = (UserCenterFragment1) page(activity);
        // Before login the VIP line shows the not-logged-in tip. login() then updates this same
        // fragment in place, which is why the centre reference is reused.
        assertEquals(activity.getString(R.string.usu_not_login_tip), centre.getVipInfoView().getText().toString());
        login(activity, "13800000003");
        assertEquals("13800000003", centre.getPhoneView().getText().toString());
        assertEquals("ID: " + UserModule.userManager().getUser().id, centre.getUserIdView().getText().toString());
        assertEquals(activity.getString(R.string.usu_vip_not_open), centre.getVipInfoView().getText().toString());

        centre.getPhoneItemContainer().performClick();
        waitFor(() -> page(activity) instanceof ModifyPhoneFragment);
        ModifyPhoneFragment modify = (ModifyPhoneFragment) page(activity);
        modify.getPhoneView().setText("13800000004");
        modify.getGetCodeView().performClick();
        waitFor(() -> !modify.getGetCodeView().isEnabled());
        modify.getCodeView().setText(wrongCode(server, "13800000004"));
        // Clearing the recorded toasts means the waitFor below can only see the toast raised by
        // this attempt.
        ShadowToast.reset();
        modify.getDoActionView().performClick();
        waitFor(() -> toast() != null);
        assertEquals("wrong code", toast());
        // The failed attempt leaves the same ModifyPhoneFragment instance showing.
        assertTrue(page(activity) == modify);
        modify.getCodeView().setText(server.smsCode("13800000004"));
        modify.getDoActionView().performClick();
        // Waits for both the return to the same centre instance and its phone text switching to
        // the new number.
        waitFor(() -> page(activity) == centre && "13800000004".equals(centre.getPhoneView().getText().toString()));
        assertEquals("13800000004", centre.getPhoneView().getText().toString());

        centre.getLogoutView().performClick();
        // Logout takes effect at once, so no waitFor is needed before these checks.
        assertFalse(UserModule.userManager().isLogin());
        assertEquals(View.VISIBLE, centre.getLoginView().getVisibility());
    }

    @Test
    public void deletesAccountWithTheSmsCode() throws Exception {
        LocalServer server = LocalServer.start();
        UsuActivity activity = open();
        login(activity, "13800000005");
        ((UserCenterFragment1) page(activity)).getMoreContainer().performClick();
        // Account deletion is reached from the dialog that the more item opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_del_account).performClick();
        waitFor(() -> page(activity) instanceof UserDelAccountFragment);
        UserDelAccountFragment del = (UserDelAccountFragment) page(activity);
        // The deletion page shows the phone of the signed-in user.
        assertEquals("13800000005", del.getPhoneView().getText().toString());
        del.getGetCodeView().performClick();
        waitFor(() -> !del.getGetCodeView().isEnabled());
        del.getCodeInputView().setText(wrongCode(server, "13800000005"));
        ShadowToast.reset();
        del.getDelView().performClick();
        waitFor(() -> toast() != null);
        assertEquals("wrong code", toast());
        // A wrong code must leave the account signed in.
        assertTrue(UserModule.userManager().isLogin());
        del.getCodeInputView().setText(server.smsCode("13800000005"));
        del.getDelView().performClick();
        // The right code deletes the account, which signs the user out and finishes UsuActivity.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertFalse(UserModule.userManager().isLogin());
    }
}
