/*
 * Opens the VIP centre through UserSysEventProxy.payEvent from a ClockActivity. It checks the
 * goods the local server sends, the privilege rows against the string array, and the laid-out pay
 * row and bar colour. Paying while logged out starts the login page. After logging in with the
 * server's code and choosing a pay method, the attempt ends in the pay-fail toast and the user is
 * still not VIP.
 */
package com.valtaza.usersysui.lib.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.valtaza.usersysui.lib.UsuTests.toast;
import static flc.ast.WordsTestSupport.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.UsuActivity;
import com.valtaza.usersysui.lib.UsuTests;
import com.valtaza.usersysui.lib.event.UsuPageJumper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.client.main.ui.misc.ClockActivity;
import flc.ast.WordsTestSupport;
import localserver.LocalServer;
import stark.common.basic.event.usersys.UserSysEventProxy;

/** The VIP centre as the pay gate opens it: goods from the server; paying needs a login, then stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class VipCenterTest {

    @Before
    @After
    public void logout() {
        UserModule.userApi().logout();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void goodsShowAndPayingStaysUnpaid() throws Exception {
        LocalServer.start();
        Activity before = Robolectric.buildActivity(ClockActivity.class).setup().get();
        UserSysEventProxy.getInstance().payEvent(before, success -> {});
        Intent intent = shadowOf(before).getNextStartedActivity();
        UsuActivity activity = Robolectric.buildActivity(UsuActivity.class, intent).setup().get();
        VipCenterFragment1 fragment = (VipCenterFragment1) activity.getSupportFragmentManager().getFragments().get(0);
        // Goods arrive asynchronously from the server, so the adapter is polled before its count
        // is checked.
        waitFor(() -> fragment.mGoodsAdapter.getItemCount() > 0);
        assertTrue(fragment.mGoodsAdapter.getItemCount() > 0);
        assertEquals(activity.getString(R.string.usu_vip_center), fragment.getTitleView().getText().toString());
        // The privilege list holds one row per entry of the usu_vip_privileges array.
        assertEquals(activity.getResources().getStringArray(R.array.usu_vip_privileges).length,
                fragment.mDataBinding.rvPrivilege.getAdapter().getItemCount());
        // the two ways to pay share their row, and the white title and back icon sit on a dark bar
        WordsTestSupport.layout(activity);
        View root = activity.getWindow().getDecorView();
        View alipay = root.findViewById(R.id.ll_usu_alipay), wechat = root.findViewById(R.id.ll_usu_wechat);
        assertTrue(wechat.getWidth() > 0);
        // Equal non-zero widths show the two pay options split their row evenly after layout.
        assertEquals(alipay.getWidth(), wechat.getWidth());
        // Color.luminance below 0.2 is taken as dark. The cast requires the bar's background to be
        // a plain ColorDrawable.
        assertTrue(Color.luminance(((ColorDrawable) fragment.mDataBinding.backBar.getRoot().getBackground()).getColor()) < 0.2f);

        fragment.mBtnPay.performClick();
        // Without a login, pay starts an activity whose intent asks UsuPageJumper for the login
        // page.
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(UsuPageJumper.PAGE_LOGIN, login.getIntExtra(UsuPageJumper.EXTRA_PAGE, -1));

        UsuTests.login(activity, "13800000001");
        // The WeChat option is checked by tapping its container; the Alipay box is then tapped
        // directly before paying.
        fragment.getWechatCheckBoxContainer().performClick();
        assertTrue(fragment.getWechatCheckBox().isChecked());
        fragment.getAlipayCheckBox().performClick();
        fragment.mBtnPay.performClick();
        // The pay result comes back asynchronously as a toast.
        waitFor(() -> toast() != null);
        assertEquals(activity.getString(R.string.usu_pay_fail), toast());
        assertFalse(UserSysEventProxy.getInstance().isVip());
    }
}
