/*
 * Drives the login page inside UsuActivity the way the app opens it: a ClockActivity asks
 * UsuPageJumper for login, and the intent it started builds the UsuActivity. The WeChat button
 * first shows a terms dialog: disagree leaves the box unchecked, agree checks it. The phone path
 * then requires a phone number and starts a countdown after the code request. It finishes the
 * activity once the server's code logs in.
 */
package com.valtaza.usersysui.lib.login;

import static com.valtaza.usersysui.lib.UsuTests.toast;
import static flc.ast.WordsTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.os.Looper;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.UsuActivity;
import com.valtaza.usersysui.lib.event.UsuPageJumper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.client.main.ui.misc.ClockActivity;
import app.client.main.wxapi.WXEntryActivity;
import app.client.main.wxapi.WXPayEntryActivity;
import localserver.LocalServer;

/** The login page: WeChat login asks for the terms first; the terms link; phone login with the SMS code from the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @After
    public void logout() {
        // Idling the main looper runs whatever the logout posted before the next test starts.
        UserModule.userApi().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void wechatAsksTermsThenPhoneLoginLogsIn() throws Exception {
        LocalServer server = LocalServer.start();
        Activity before = Robolectric.buildActivity(ClockActivity.class).setup().get();
        UsuPageJumper.goLogin(before);
        // getNextStartedActivity returns the intent goLogin started from the first activity, so
        // the page choice reaches UsuActivity through that intent.
        UsuActivity activity = Robolectric.buildActivity(UsuActivity.class, shadowOf(before).getNextStartedActivity()).setup().get();
        ThirdLoginFragment1 third = (ThirdLoginFragment1) activity.getSupportFragmentManager().getFragments().get(0);

        third.getWechatLoginView().performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_usu_disagree).performClick();
        // One assert covers both outcomes: the dialog has closed and the agreement box stayed
        // unchecked.
        assertFalse(tip.isShowing() || third.getAgreeCheckBox().isChecked());
        third.getWechatLoginView().performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_usu_agree).performClick();
        assertTrue(third.getAgreeCheckBox().isChecked());
        // Once agreement is given the WeChat attempt goes ahead and reports through a toast that
        // WeChat is not installed on the test device.
        assertEquals("WeChat is not installed", toast());
        // WeChat starts the app's entry screens from outside the app
        for (Class<?> entry : new Class<?>[]{WXEntryActivity.class, WXPayEntryActivity.class}) {
            // exported is read as the package manager resolves the manifest entry for each
            // component.
            assertTrue(activity.getPackageManager().getActivityInfo(new ComponentName(activity, entry), 0).exported);
        }

        third.getPhoneLoginView().performClick();
        // The move to the phone page happens through a fragment transaction, so the test polls
        // until the first fragment is a PhoneLoginFragment1.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().get(0) instanceof PhoneLoginFragment1);
        PhoneLoginFragment1 phone = (PhoneLoginFragment1) activity.getSupportFragmentManager().getFragments().get(0);
        android.text.Spanned agree = (android.text.Spanned) phone.getTermAndPrivacyView().getText();
        // The first ClickableSpan in the agreement text is the terms link. Clicking it opens a
        // dialog whose message must be the terms text.
        agree.getSpans(0, agree.length(), android.text.style.ClickableSpan.class)[0].onClick(phone.getTermAndPrivacyView());
        assertEquals(activity.getString(R.string.usu_term_content),
                ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        phone.getGetCodeView().performClick();
        // Requesting a code with the phone field empty only shows the input tip; no code is sent.
        assertEquals(activity.getString(R.string.usu_input_phone_tip), toast());
        phone.getPhoneView().setText("13800000002");
        phone.getGetCodeView().performClick();
        // The button is disabled once the countdown starts, and right then it shows the countdown
        // text with 59 seconds left.
        waitFor(() -> !phone.getGetCodeView().isEnabled());
        assertEquals(activity.getString(R.string.usu_get_code_count_down, "59"), phone.getGetCodeView().getText().toString());
        phone.getCodeView().setText(server.smsCode("13800000002"));
        // This page has its own agreement box, which must be checked before the login action.
        phone.getAgreeCheckBox().setChecked(true);
        phone.getDoActionView().performClick();
        // A successful login finishes the activity, and the user manager then holds the phone that
        // logged in.
        waitFor(activity::isFinishing);
        assertTrue(activity.isFinishing());
        assertEquals("13800000002", UserModule.userManager().getUser().phone);
    }
}
