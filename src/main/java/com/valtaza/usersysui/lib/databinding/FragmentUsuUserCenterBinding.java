/*
 * Finds the user-center views by id in an already inflated root instead of receiving them as
 * constructor arguments, so any layout that carries these ids can use it. The base class does no
 * binding work, so the fields are plain lookups filled once at construction and never refreshed.
 */
package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.valtaza.usersysui.lib.R;

/** User center of templates 2 to 5. */
public class FragmentUsuUserCenterBinding extends UsuSimpleBinding {
    /**
     * Typed as plain View, so a caller must cast before any widget-specific call.
     */
    public final View llContactUs;
    public final View llMore;
    public final View llNickname;
    public final LayoutUsuVipBackBarBinding backBar;
    public final ImageView ivHead;
    public final View llLogout;
    public final View llPhone;
    public final View llVipCenter;
    public final TextView tvLogin;
    public final View llTop;
    public final TextView tvLogout;
    public final View llUserInfo;
    public final TextView tvNickname;
    public final TextView tvPhone;
    public final TextView tvUserId;
    public final TextView tvVipInfo;
    public final TextView tvVipCenter;

    /**
     * Each lookup runs once here; a layout without one of these ids leaves that field null, since
     * findViewById returns null when nothing matches.
     */
    public FragmentUsuUserCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        llContactUs = root.findViewById(R.id.ll_contact_us);
        llMore = root.findViewById(R.id.ll_more);
        llNickname = root.findViewById(R.id.ll_nickname);
        // Binds the included back bar's root view to its own generated binding, sharing this
        // binding's component, so its children are reached through backBar.
        backBar = DataBindingUtil.bind(root.findViewById(R.id.back_bar), bindingComponent);
        ivHead = root.findViewById(R.id.iv_head);
        llLogout = root.findViewById(R.id.ll_logout);
        llPhone = root.findViewById(R.id.ll_phone);
        llVipCenter = root.findViewById(R.id.ll_vip_center);
        tvLogin = root.findViewById(R.id.tv_login);
        llTop = root.findViewById(R.id.ll_top);
        tvLogout = root.findViewById(R.id.tv_logout);
        llUserInfo = root.findViewById(R.id.ll_user_info);
        tvNickname = root.findViewById(R.id.tv_nickname);
        tvPhone = root.findViewById(R.id.tv_phone);
        tvUserId = root.findViewById(R.id.tv_user_id);
        tvVipInfo = root.findViewById(R.id.tv_vip_info);
        tvVipCenter = root.findViewById(R.id.tv_vip_center);
    }
}
