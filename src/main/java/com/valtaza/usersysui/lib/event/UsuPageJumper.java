/*
 * Opens and swaps the user system pages. The go methods start UsuActivity with a page number in
 * the EXTRA_PAGE extra. getPage turns such a number and a UsuTemplateType into a new fragment of
 * that template, and getPhoneLoginFragment does the same for phone login. Once a page is showing,
 * jump puts the next fragment into its container with a back stack entry. wechatLogin hands a
 * WeChat login to a fresh third-party login proxy.
 */
package com.valtaza.usersysui.lib.event;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.valtaza.usersysui.lib.UsuActivity;
import com.valtaza.usersysui.lib.base.BasePhoneLoginFragment;
import com.valtaza.usersysui.lib.base.UsuTemplateType;
import com.valtaza.usersysui.lib.login.PhoneLoginFragment1;
import com.valtaza.usersysui.lib.login.PhoneLoginFragment2;
import com.valtaza.usersysui.lib.login.PhoneLoginFragment3;
import com.valtaza.usersysui.lib.login.PhoneLoginFragment4;
import com.valtaza.usersysui.lib.login.PhoneLoginFragment5;
import com.valtaza.usersysui.lib.login.ThirdLoginFragment1;
import com.valtaza.usersysui.lib.login.ThirdLoginFragment2;
import com.valtaza.usersysui.lib.login.ThirdLoginFragment3;
import com.valtaza.usersysui.lib.login.ThirdLoginFragment4;
import com.valtaza.usersysui.lib.login.ThirdLoginFragment5;
import com.valtaza.usersysui.lib.usercenter.UserCenterFragment1;
import com.valtaza.usersysui.lib.usercenter.UserCenterFragment2;
import com.valtaza.usersysui.lib.usercenter.UserCenterFragment3;
import com.valtaza.usersysui.lib.usercenter.UserCenterFragment4;
import com.valtaza.usersysui.lib.usercenter.UserCenterFragment5;
import com.valtaza.usersysui.lib.vip.VipCenterFragment1;
import com.valtaza.usersysui.lib.vip.VipCenterFragment2;
import com.valtaza.usersysui.lib.vip.VipCenterFragment3;
import com.valtaza.usersysui.lib.vip.VipCenterFragment4;
import com.valtaza.usersysui.lib.vip.VipCenterFragment5;

import stark.common.basic.event.thirdlogin.IThirdLoginProxy;
import stark.common.basic.event.thirdlogin.ThirdPlatformType;

/**
 * Opens the user system pages in {@link UsuActivity}, in the look of the template type.
 */
public class UsuPageJumper {

    /**
     * Key of the int extra that carries one of the PAGE_ values below.
     */
    public static final String EXTRA_PAGE = "page";
    /**
     * getPage treats every number other than the user center and VIP center values as login, so an
     * unknown page falls back to login.
     */
    public static final int PAGE_LOGIN = 0;
    public static final int PAGE_USER_CENTER = 1;
    public static final int PAGE_VIP_CENTER = 2;

    public static void goLogin(Context context) {
        start(context, PAGE_LOGIN);
    }

    public static void goUserCenter(Context context) {
        start(context, PAGE_USER_CENTER);
    }

    public static void goVipCenter(Context context) {
        start(context, PAGE_VIP_CENTER);
    }

    private static void start(Context context, int page) {
        Intent intent = new Intent(context, UsuActivity.class).putExtra(EXTRA_PAGE, page);
        // Starting an activity from a non-Activity context, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or the platform throws; from an Activity the page joins that
        // activity's task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static Fragment getPage(int page, UsuTemplateType type) {
        // The ordinal picks the array entry, 0 giving a Fragment1 class and 4 a Fragment5 class;
        // an ordinal outside 0..4 throws ArrayIndexOutOfBoundsException.
        int templateIndex = type.ordinal();
        switch (page) {
            case PAGE_USER_CENTER:
                return new Fragment[]{new UserCenterFragment1(), new UserCenterFragment2(), new UserCenterFragment3(),
                        new UserCenterFragment4(), new UserCenterFragment5()}[templateIndex];
            case PAGE_VIP_CENTER:
                return new Fragment[]{new VipCenterFragment1(), new VipCenterFragment2(), new VipCenterFragment3(),
                        new VipCenterFragment4(), new VipCenterFragment5()}[templateIndex];
            default:
                return new Fragment[]{new ThirdLoginFragment1(), new ThirdLoginFragment2(), new ThirdLoginFragment3(),
                        new ThirdLoginFragment4(), new ThirdLoginFragment5()}[templateIndex];
        }
    }

    public static BasePhoneLoginFragment getPhoneLoginFragment(UsuTemplateType type) {
        // Chooses by constant rather than by ordinal, and any constant other than TYPE_2 to TYPE_5
        // gets PhoneLoginFragment1.
        switch (type) {
            case TYPE_2:
                return new PhoneLoginFragment2();
            case TYPE_3:
                return new PhoneLoginFragment3();
            case TYPE_4:
                return new PhoneLoginFragment4();
            case TYPE_5:
                return new PhoneLoginFragment5();
            default:
                return new PhoneLoginFragment1();
        }
    }

    /** Shows {@code to} in the place of {@code from}; back returns to {@code from}. */
    public static void jump(Fragment from, Fragment to) {
        // The container id is taken from the parent view of from's root view. So from must already
        // have a view, or requireView throws, and must sit directly in the container its
        // FragmentManager uses. commit runs later, not at once, and throws if the state is already
        // saved.
        from.getParentFragmentManager().beginTransaction()
                .replace(((View) from.requireView().getParent()).getId(), to)
                .addToBackStack(null)
                .commit();
    }

    public static void wechatLogin(Activity activity, IThirdLoginProxy.ILoginCallback callback) {
        // Each call builds and inits its own proxy before login, and the outcome reaches the
        // caller only through callback.
        IThirdLoginProxy proxy = new UsuThirdLoginProxyImpl();
        proxy.init();
        proxy.login(activity, ThirdPlatformType.WECHAT, callback);
    }
}
