package com.valtaza.usersysui.lib.vip;

import android.graphics.Color;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter1Binding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StatusBarUtils;

public class VipCenterFragment1 extends BaseVipCenterFragment<FragmentUsuVipCenter1Binding> {

    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(false, getActivity());
        return 2131558597;
    }

    @Override
    public void initView() {
        super.initView();
        initMyView();
        initPrivilege();
    }

    private void initMyView() {
        mDataBinding.f.a.setImageResource(2131231319);
        mDataBinding.f.b.setTextColor(Color.WHITE);
        mDataBinding.f.c.setTextColor(Color.WHITE);
    }

    private void initPrivilege() {
        final String[] privileges = getResources().getStringArray(2130903040);
        if (com.blankj.utilcode.util.ArrayUtils.isEmpty(privileges)) {
            mDataBinding.h.setVisibility(View.GONE);
            return;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.j.setLayoutManager(layoutManager);
        StkProviderMultiAdapter<String> adapter = new VipCenterPrivilegeAdapter();
        adapter.setNewInstance(com.blankj.utilcode.util.CollectionUtils.newArrayList(privileges));
        mDataBinding.j.setAdapter(adapter);
    }


    @Override
    public ImageView getHeadView() {
        return null;
    }

    @Override
    public RecyclerView getGoodsRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.i.setLayoutManager(layoutManager);
        mDataBinding.i.addItemDecoration(new VipGoodsItemDecoration1());
        return mDataBinding.i;
    }

    @Override
    public BaseGoodsAdapter getGoodsAdapter() {
        return new VipCenterGoodsAdapter1(1);
    }

    @Override
    public TextView getValidEndDateView() {
        return mDataBinding.m;
    }

    @Override
    public TextView getBuyAttentionView() {
        return mDataBinding.k;
    }

    @Override
    public View getBuyKnownView() {
        return mDataBinding.l;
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
        return mDataBinding.f.b;
    }

    @Override
    public TextView getTopRightView() {
        return mDataBinding.f.c;
    }

    @Override
    public View getBackView() {
        return mDataBinding.f.a;
    }

    @Override
    public void adjustPayMethodPos(int payMethod) {
        if (payMethod == 3) {
            // Reorder so the WeChat option comes before Alipay
            mDataBinding.g.removeAllViews();
            mDataBinding.g.addView(mDataBinding.e);
            mDataBinding.g.addView(mDataBinding.d);
        }
    }

    @Override
    public void updateViewForLogin(User user) {
        mDataBinding.n.setText(user.isVip() ? 2131821495 : 2131821525);
        if (user.isVip()){
            mDataBinding.m.setText(getString(2131821539, user.getVipInfo().getExpire_time()));
        } else {
            mDataBinding.m.setText(2131821502);
        }
    }

    @Override
    public void updateViewsForNotLogin() {
        mDataBinding.n.setText(2131821525);
        mDataBinding.m.setText(2131821500);
    }
}
