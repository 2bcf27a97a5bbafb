/*
 * Fills in the first VIP purchase layout, fragment_usu_vip_center1. onCreate picks the layout and
 * the status-bar style, and initView adds white back-bar styling and a two-column privilege grid
 * built from a string array. The overridden getters give BaseVipCenterFragment the goods list, the
 * goods adapter, the payment checkboxes and the text views. updateViewForLogin and
 * updateViewsForNotLogin rewrite the status label and the expiry line for a signed-in user or a
 * guest.
 */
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
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter1Binding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StatusBarUtils;

public class VipCenterFragment1 extends BaseVipCenterFragment<FragmentUsuVipCenter1Binding> {

    /**
     * Passes false for the status text colour, unlike the user-center screen, then returns this
     * variant's layout id.
     */
    @Override
    public int onCreate() {
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(false, getActivity());
        return R.layout.fragment_usu_vip_center1;
    }

    @Override
    public void initView() {
        // The parent's setup runs first; the back-bar colours and then the privilege grid are
        // applied on top of it, in that order.
        super.initView();
        initMyView();
        initPrivilege();
    }

    /**
     * The back icon, the title and the right-hand text are all switched to white.
     */
    private void initMyView() {
        mDataBinding.backBar.ivBack.setImageResource(R.drawable.ic_usu_back_white);
        mDataBinding.backBar.tvTitle.setTextColor(Color.WHITE);
        mDataBinding.backBar.tvRight.setTextColor(Color.WHITE);
    }

    private void initPrivilege() {
        // The array length sets the grid size at two per row; five entries, for example, fill
        // three rows, with the last row half empty.
        final String[] privileges = getResources().getStringArray(R.array.usu_vip_privileges);
        // An empty array hides the whole privilege block and skips building the RecyclerView.
        if (com.blankj.utilcode.util.ArrayUtils.isEmpty(privileges)) {
            mDataBinding.privilegeContainer.setVisibility(View.GONE);
            return;
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvPrivilege.setLayoutManager(layoutManager);
        StkProviderMultiAdapter<String> adapter = new VipCenterPrivilegeAdapter();
        adapter.setNewInstance(com.blankj.utilcode.util.CollectionUtils.newArrayList(privileges));
        mDataBinding.rvPrivilege.setAdapter(adapter);
    }


    /**
     * This layout has no head image, so getHeadView returns null and callers must handle that.
     */
    @Override
    public ImageView getHeadView() {
        return null;
    }

    /**
     * Each call sets a new horizontal LinearLayoutManager and adds one more
     * VipGoodsItemDecoration1 to rvGoods before returning it, so the goods scroll sideways.
     */
    @Override
    public RecyclerView getGoodsRecycleView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvGoods.setLayoutManager(layoutManager);
        mDataBinding.rvGoods.addItemDecoration(new VipGoodsItemDecoration1());
        return mDataBinding.rvGoods;
    }

    @Override
    public BaseGoodsAdapter getGoodsAdapter() {
        return new VipCenterGoodsAdapter1(1);
    }

    @Override
    public TextView getValidEndDateView() {
        return mDataBinding.tvValidEndDate;
    }

    @Override
    public TextView getBuyAttentionView() {
        return mDataBinding.tvBuyAttention;
    }

    @Override
    public View getBuyKnownView() {
        return mDataBinding.buyKnown;
    }

    @Override
    public TextView getPayView() {
        return mDataBinding.btnPay;
    }

    @Override
    public CheckBox getAlipayCheckBox() {
        return mDataBinding.cbAlipay;
    }

    @Override
    public View getAlipayCheckBoxContainer() {
        return mDataBinding.alipayContainer;
    }

    @Override
    public CheckBox getWechatCheckBox() {
        return mDataBinding.cbWechat;
    }

    @Override
    public View getWechatCheckBoxContainer() {
        return mDataBinding.wechatContainer;
    }

    /**
     * This layout has no phone field, so null is returned.
     */
    @Override
    public TextView getPhoneView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return mDataBinding.backBar.tvTitle;
    }

    @Override
    public TextView getTopRightView() {
        return mDataBinding.backBar.tvRight;
    }

    @Override
    public View getBackView() {
        return mDataBinding.backBar.ivBack;
    }

    @Override
    public void adjustPayMethodPos(int payMethod) {
        // Only payMethod 3 triggers a reorder; any other value keeps the order given in the layout
        // XML.
        if (payMethod == 3) {
            // Reorder so the WeChat option comes before Alipay
            mDataBinding.payMethodContainer.removeAllViews();
            // The containers are re-added only after removeAllViews because addView rejects a
            // child that still has a parent; that same call also drops any other children of
            // payMethodContainer.
            mDataBinding.payMethodContainer.addView(mDataBinding.wechatContainer);
            mDataBinding.payMethodContainer.addView(mDataBinding.alipayContainer);
        }
    }

    @Override
    public void updateViewForLogin(User user) {
        // The label and the expiry line both branch on isVip(). For a VIP, expire_time fills the
        // usu_vip_end_date format, so getVipInfo() must be non-null whenever isVip() is true.
        mDataBinding.tvLoginStatus.setText(user.isVip() ? R.string.usu_vip_member : R.string.usu_normal_user);
        if (user.isVip()){
            mDataBinding.tvValidEndDate.setText(getString(R.string.usu_vip_end_date, user.getVipInfo().getExpire_time()));
        } else {
            mDataBinding.tvValidEndDate.setText(R.string.usu_vip_not_open);
        }
    }

    @Override
    public void updateViewsForNotLogin() {
        // A guest is shown as a normal user, with the not-logged-in tip where the expiry date
        // would be.
        mDataBinding.tvLoginStatus.setText(R.string.usu_normal_user);
        mDataBinding.tvValidEndDate.setText(R.string.usu_not_login_tip);
    }
}
