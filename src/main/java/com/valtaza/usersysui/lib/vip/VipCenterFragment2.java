package com.valtaza.usersysui.lib.vip;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter2Binding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StatusBarUtils;

public class VipCenterFragment2 extends BaseVipCenterFragment<FragmentUsuVipCenter2Binding> {

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(false, getActivity());
        return 2131558598;
    }

    @Override
    public void initView() {
        super.initView();
        initPrivilege();
    }

    private void initPrivilege() {
        final String[] privileges = getResources().getStringArray(2130903040);
        if (com.blankj.utilcode.util.ArrayUtils.isEmpty(privileges)) {
            mDataBinding.i.setVisibility(View.GONE);
            return;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.k.setLayoutManager(layoutManager);
        StkProviderMultiAdapter<String> adapter = new VipCenterPrivilegeAdapter2();
        adapter.setNewInstance(com.blankj.utilcode.util.CollectionUtils.newArrayList(privileges));
        mDataBinding.k.setAdapter(adapter);
    }


    @Override
    public ImageView getHeadView() {
        return mDataBinding.g;
    }

    @Override
    public RecyclerView getGoodsRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.j.setLayoutManager(layoutManager);
        mDataBinding.j.addItemDecoration(new VipGoodsItemDecoration2());
        return mDataBinding.j;
    }

    @Override
    public BaseGoodsAdapter getGoodsAdapter() {
        return new VipCenterGoodsAdapter2(1);
    }

    @Override
    public TextView getValidEndDateView() {
        return mDataBinding.n;
    }

    @Override
    public TextView getBuyAttentionView() {
        return mDataBinding.l;
    }

    @Override
    public View getBuyKnownView() {
        return mDataBinding.m;
    }

    @Override
    public TextView getPayView() {
        return mDataBinding.a;
    }

    @Override
    public CheckBox getAlipayCheckBox() {
        return mDataBinding.b;
    }

    @Override
    public View getAlipayCheckBoxContainer() {
        return mDataBinding.d;
    }

    @Override
    public CheckBox getWechatCheckBox() {
        return mDataBinding.c;
    }


    @Override
    public View getWechatCheckBoxContainer() {
        return mDataBinding.e;
    }

    @Override
    public TextView getPhoneView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.backBar.b;
    }

    @Override
    public TextView getTopRightView() {
        return mDataBinding.backBar.c;
    }

    @Override
    public View getBackView() {
        return mDataBinding.backBar.a;
    }

    @Override
    public void adjustPayMethodPos(int payMethod) {
        if (payMethod == 3) {
            // Reorder so the WeChat option comes before Alipay
            mDataBinding.h.removeAllViews();
            mDataBinding.h.addView(mDataBinding.e);
            mDataBinding.h.addView(mDataBinding.d);
        }
    }

    @Override
    public void updateViewForLogin(User user) {
        Glide.with(this)
                .load(user.head_url)
                .placeholder(2131231226)
                .error(2131231302)
                .into(mDataBinding.g);

        mDataBinding.o.setText(user.isVip() ? 2131821495 : 2131821525);
        if (user.isVip()){
            mDataBinding.n.setText(getString(2131821540, user.getVipInfo().getExpire_time()));
        } else {
            mDataBinding.n.setText(2131821501);
        }
    }

    @Override
    public void updateViewsForNotLogin() {
        mDataBinding.g.setImageResource(2131231226);
        mDataBinding.o.setText(2131821525);
        mDataBinding.n.setText(2131821500);
    }
}
