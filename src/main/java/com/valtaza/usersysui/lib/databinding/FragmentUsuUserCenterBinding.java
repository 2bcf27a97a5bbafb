package com.valtaza.usersysui.lib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.valtaza.usersysui.lib.R;

/** User center of templates 2 to 5. */
public class FragmentUsuUserCenterBinding extends UsuSimpleBinding {
    public final View a;
    public final View b;
    public final View c;
    public final LayoutUsuVipBackBarBinding d;
    public final ImageView e;
    public final View f;
    public final View g;
    public final View h;
    public final TextView i;
    public final View j;
    public final TextView k;
    public final View l;
    public final TextView m;
    public final TextView n;
    public final TextView o;
    public final TextView p;
    public final TextView q;

    public FragmentUsuUserCenterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        a = root.findViewById(R.id.ll_contact_us);
        b = root.findViewById(R.id.ll_more);
        c = root.findViewById(R.id.ll_nickname);
        d = DataBindingUtil.bind(root.findViewById(R.id.back_bar), bindingComponent);
        e = root.findViewById(R.id.iv_head);
        f = root.findViewById(R.id.ll_logout);
        g = root.findViewById(R.id.ll_phone);
        h = root.findViewById(R.id.ll_vip_center);
        i = root.findViewById(R.id.tv_login);
        j = root.findViewById(R.id.ll_top);
        k = root.findViewById(R.id.tv_logout);
        l = root.findViewById(R.id.ll_user_info);
        m = root.findViewById(R.id.tv_nickname);
        n = root.findViewById(R.id.tv_phone);
        o = root.findViewById(R.id.tv_user_id);
        p = root.findViewById(R.id.tv_vip_info);
        q = root.findViewById(R.id.tv_vip_center);
    }
}
