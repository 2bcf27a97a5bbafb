/*
 * A VIP membership screen that fills its own layout and passes that layout's views to
 * BaseVipCenterFragment through the overridden getters. initView runs the base setup first, then
 * connects the two pay entries to onClickPay and fills a two-column privilege grid from a string
 * array. The login state controls the avatar, the member label and the expiry text. The pay button
 * shows the formatted price of the selected goods, and the goods list scrolls horizontally with
 * its own spacing decoration.
 */
package com.valtaza.usersysui.lib.vip;

import util.PriceUtils;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.databinding.FragmentUsuVipCenter3Binding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.StatusBarUtils;

public class VipCenterFragment3 extends BaseVipCenterFragment<FragmentUsuVipCenter3Binding> {

    /**
     * Each listener receives this fragment and an index, 0 or 1. The static dispatch methods below
     * let the listener reach the private handlers.
     */
    private void initMyView() {
        mDataBinding.payEntry.setOnClickListener(new PayClickListener(this, 0));
        mDataBinding.secondPayEntry.setOnClickListener(new PayClickListener(this, 1));
    }

    /**
     * Builds the privilege grid from the usu_vip_privileges array. A null or empty array hides the
     * whole privilege container instead of leaving an empty list on screen.
     */
    private void initPrivilege() {
        String[] privileges = getResources().getStringArray(R.array.usu_vip_privileges);
        if (com.blankj.utilcode.util.ArrayUtils.isEmpty(privileges)) {
            mDataBinding.privilegeContainer.setVisibility(View.GONE);
        } else {
            // The grid has two columns, so five privileges, for example, fill three rows with a
            // single cell in the last row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            mDataBinding.rvPrivilege.setLayoutManager(gridLayoutManager);
            StkProviderMultiAdapter<String> multiAdapter = new VipCenterPrivilegeAdapter3();
            multiAdapter.setNewInstance(com.blankj.utilcode.util.CollectionUtils.newArrayList(privileges));
            mDataBinding.rvPrivilege.setAdapter(multiAdapter);
        }
    }

    @Override
    public void adjustPayMethodPos(int payMethodPos) {
        // Only the value 3 changes anything. Any other value leaves the payment rows in the order
        // the layout inflated them.
        if (payMethodPos == 3) {
            // Both rows are detached before being added again, because addView throws if the child
            // still has a parent.
            mDataBinding.payMethodContainer.removeAllViews();
            mDataBinding.payMethodContainer.addView(mDataBinding.wechatContainer);//微信在前
            mDataBinding.payMethodContainer.addView(mDataBinding.alipayContainer);//支付宝在后
        }
    }

    
    
    @Override
    public ImageView getHeadView() {
        return mDataBinding.ivHead;
    }

    /**
     * This layout has no phone field, so null is returned.
     */
    @Override
    public TextView getPhoneView() {
        return null;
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
    public CheckBox getAlipayCheckBox() {
        return mDataBinding.cbAlipay;
    }

    @Override
    public CheckBox getWechatCheckBox() {
        return mDataBinding.cbWechat;
    }

    @Override
    public View getWechatCheckBoxContainer() {
        return mDataBinding.wechatContainer;
    }

    @Override
    public View getAlipayCheckBoxContainer() {
        return mDataBinding.alipayContainer;
    }

    @Override
    public TextView getPayView() {
        return mDataBinding.tvPay;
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
    public View getBuyKnownView() {
        return mDataBinding.buyKnown;
    }

    /**
     * Configures the list before returning it: a horizontal linear layout plus
     * GoodsItemDecoration3. Every call adds one more decoration instance.
     */
    @Override
    public RecyclerView getGoodsRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mDataBinding.rvGoods.setLayoutManager(linearLayoutManager);
        mDataBinding.rvGoods.addItemDecoration(new GoodsItemDecoration3());
        return mDataBinding.rvGoods;
    }

    @Override
    public BaseGoodsAdapter getGoodsAdapter() {
        // In the adapters shown here, the constructor argument becomes selPos, the position drawn
        // as selected.
        return new VipCenterGoodsAdapter3(1);
    }

    @Override
    public void updateViewForLogin(User info) {
        // Glide shows the default head while loading and the failure drawable if head_url cannot
        // be loaded.
        Glide.with(this)
            .load(info.head_url)
            .placeholder(R.drawable.ic_usu_def_head)
            .error(R.drawable.ic_usu_head_fail)
            .into(mDataBinding.ivHead);
        mDataBinding.tvLoginStatus.setText(info.isVip() ? R.string.usu_vip_member : R.string.usu_normal_user);
        // Members see their expiry time formatted into usu_vip_end_date2. Everyone else sees the
        // not-opened text.
        if (info.isVip()) {
            mDataBinding.tvValidEndDate.setText(getString(R.string.usu_vip_end_date2, info.getVipInfo().getExpire_time()));
        } else {
            mDataBinding.tvValidEndDate.setText(R.string.usu_vip_not_open2);
        }
    }

    @Override
    public void updateViewsForNotLogin() {
        // Replaces any avatar loaded for an earlier login with the default image.
        mDataBinding.ivHead.setImageResource(R.drawable.ic_usu_def_head);
        mDataBinding.tvLoginStatus.setText(R.string.usu_normal_user);
        mDataBinding.tvValidEndDate.setText(R.string.usu_not_login_tip);
    }

    @Override
    public void updatePayBtnContent() {
        // Without a goods adapter there is no selection to price.
        if (mGoodsAdapter == null) return;
        GoodsBean goodsBean = mGoodsAdapter.getSelectedGoods();
        // If there is no pay button or no selected goods, the button keeps its previous text.
        if (mBtnPay != null && goodsBean != null) {
            // Unlike fragments 4 and 5, this screen shows no currency sign in front of the price.
            mBtnPay.setText(PriceUtils.formatPrice(goodsBean.getPrice()));
        }
    }

    @Override
    public void initView() {
        // The base setup runs before the pay entries and the privilege grid are prepared here.
        super.initView();
        initMyView();
        initPrivilege();
    }

    /**
     * Both handlers end in onClickPay, so either pay entry starts the same payment flow.
     */
    private void handlePayClick(View view) {
        onClickPay();
    }

    private void handlePayClickAlt(View view) {
        onClickPay();
    }

    // Called from PayClickListener
    public static void dispatchPayClick(VipCenterFragment3 fragment, View view) {
        fragment.handlePayClick(view);
    }

    /**
     * Static, so that a listener holding only the fragment reference can reach the private
     * alternate handler.
     */
    public static void dispatchPayClickAlt(VipCenterFragment3 fragment, View view) {
        fragment.handlePayClickAlt(view);
    }

    @Override
    public int onCreate() {
        // Makes the status bar translucent and sets its text colour mode before returning this
        // screen's layout id.
        StatusBarUtils.setStatusBarTranslate(getActivity());
        StatusBarUtils.setSystemStatusTextColor(true, getActivity());
        return R.layout.fragment_usu_vip_center3;
    }
}
