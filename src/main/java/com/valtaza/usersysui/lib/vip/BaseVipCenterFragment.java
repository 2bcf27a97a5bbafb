/*
 * Runs the VIP center page for its template subclasses, which only supply views and redraw the
 * user part. initView wires the clicks, the goods adapter and the pay-method boxes, and initData
 * follows the logged-in user and loads the goods. A goods click moves the adapter's selection.
 * Paying goes through a login check, the selected goods, a server order and then Alipay. mPayType
 * is the state shared by the boxes, the order request and pay.
 */
package com.valtaza.usersysui.lib.vip;

import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersys.lib.order.bean.OrderInfo;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.R;
import com.valtaza.usersysui.lib.event.UsuPageJumper;

import java.util.Map;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * VIP shop: the goods from the app server, the pay method and the pay button.
 */
public abstract class BaseVipCenterFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public static final int PAY_ALIPAY = 1;
    public static final int PAY_WECHAT = 2;

    public BaseGoodsAdapter mGoodsAdapter;
    public TextView mBtnPay;
    /**
     * Changed only in selectPayType; it starts as Alipay, so Alipay is checked when the page
     * opens.
     */
    private int mPayType = PAY_ALIPAY;

    public abstract ImageView getHeadView();

    public abstract RecyclerView getGoodsRecycleView();

    public abstract BaseGoodsAdapter getGoodsAdapter();

    public abstract TextView getValidEndDateView();

    public abstract TextView getBuyAttentionView();

    public abstract View getBuyKnownView();

    public abstract TextView getPayView();

    public abstract CheckBox getAlipayCheckBox();

    public abstract View getAlipayCheckBoxContainer();

    public abstract CheckBox getWechatCheckBox();

    public abstract View getWechatCheckBoxContainer();

    public abstract TextView getPhoneView();

    public abstract TextView getTitleView();

    public abstract TextView getTopRightView();

    public abstract View getBackView();

    /** Puts the pay methods in order; 3 means WeChat pay first. */
    public abstract void adjustPayMethodPos(int payMethodPos);

    public abstract void updateViewForLogin(User user);

    public abstract void updateViewsForNotLogin();

    /**
     * Empty hook run after the goods load and after each goods click, for subclasses that show the
     * chosen goods on the pay button.
     */
    public void updatePayBtnContent() {
    }

    @Override
    public void initView() {
        getTitleView().setText(R.string.usu_vip_center);
        if (getTopRightView() != null) {
            getTopRightView().setVisibility(View.GONE);
        }
        getBuyAttentionView().setText(R.string.usu_buy_attention);
        mBtnPay = getPayView();
        mGoodsAdapter = getGoodsAdapter();
        mGoodsAdapter.setOnItemClickListener(this);
        getGoodsRecycleView().setAdapter(mGoodsAdapter);
        // Every view in this array must be non-null, since each one gets this fragment as its
        // click listener.
        View[] views = {getBackView(), getBuyKnownView(), mBtnPay, getAlipayCheckBox(), getAlipayCheckBoxContainer(),
                getWechatCheckBox(), getWechatCheckBoxContainer()};
        for (View view : views) {
            view.setOnClickListener(this);
        }
        adjustPayMethodPos(mPayType);
        selectPayType(mPayType);
    }

    @Override
    public void initData() {
        // The observer redraws on every user change while the view lives, and the direct call
        // below draws the current state at once.
        UserModule.userManager().getUserLiveData().observe(getViewLifecycleOwner(), user -> updateUserViews());
        updateUserViews();
        UserModule.userApi().getGoodsList(this, (code, msg, list) -> {
            // A null list is a failed load: msg is shown as a toast and the adapter keeps its old
            // rows.
            if (list == null) {
                ToastUtils.showShort(msg);
                return;
            }
            // selPos is not reset here, so the selected index carries over to the new list.
            mGoodsAdapter.setList(list);
            updatePayBtnContent();
        });
    }

    private void updateUserViews() {
        User user = UserModule.userManager().getUser();
        if (getPhoneView() != null) {
            getPhoneView().setText(user == null ? "" : user.phone);
        }
        if (user == null) {
            updateViewsForNotLogin();
        } else {
            updateViewForLogin(user);
        }
    }

    private void selectPayType(int payType) {
        mPayType = payType;
        // At most one box ends up checked, and a value other than 1 or 2 leaves both unchecked.
        getAlipayCheckBox().setChecked(payType == PAY_ALIPAY);
        getWechatCheckBox().setChecked(payType == PAY_WECHAT);
    }

    @Override
    public void onClickCallback(View v) {
        if (v == getBackView()) {
            mActivity.onBackPressed();
        } else if (v == getBuyKnownView()) {
            new AlertDialog.Builder(mContext).setTitle(R.string.usu_buy_known).setMessage(R.string.usu_buy_known_content)
                    .setPositiveButton(android.R.string.ok, null).show();
        } else if (v == mBtnPay) {
            onClickPay();
        } else {
            // Every other click lands here. Only the WeChat box or its container picks PAY_WECHAT,
            // and anything else picks PAY_ALIPAY.
            selectPayType(v == getWechatCheckBox() || v == getWechatCheckBoxContainer() ? PAY_WECHAT : PAY_ALIPAY);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // notifyDataSetChanged rebinds every row, so both the old and the new selected row redraw.
        mGoodsAdapter.selPos = position;
        mGoodsAdapter.notifyDataSetChanged();
        updatePayBtnContent();
    }

    /** Pay needs a login; the order is made by the app server and then paid with the chosen method. */
    public void onClickPay() {
        if (!UserModule.userManager().isLogin()) {
            // No order is made, and after logging in the user must press pay again.
            UsuPageJumper.goLogin(mActivity);
            return;
        }
        GoodsBean goods = mGoodsAdapter.getSelectedGoods();
        if (goods == null) {
            // If selPos is out of range, e.g. -1 or past an empty list, the click does nothing.
            return;
        }
        showDialog(getString(R.string.usu_requesting));
        // The chosen goods id and the current mPayType go to the server, and the returned order's
        // pay_info is what pay hands to Alipay.
        UserModule.userApi().addOrder(this, goods.id, mPayType, (code, msg, order) -> {
            dismissDialog();
            if (order == null) {
                ToastUtils.showShort(msg);
            } else {
                pay(order);
            }
        });
    }

    private void pay(OrderInfo order) {
        // WeChat pay needs the WeChat app, which is not here; it stays unpaid like a declined Alipay payment.
        Map<String, String> result = mPayType == PAY_ALIPAY ? new PayTask(mActivity).payV2(order.pay_info, true) : null;
        // Only resultStatus 9000 counts as paid; any other status, and the null result for WeChat
        // pay, shows the failure toast.
        if (result != null && "9000".equals(result.get("resultStatus"))) {
            ToastUtils.showShort(R.string.usu_pay_success);
            // Asks for fresh user info with no callback, so any redraw here comes only through the
            // user observer set in initData.
            UserModule.userApi().getUserInfo(this, null);
        } else {
            ToastUtils.showShort(R.string.usu_pay_fail);
        }
    }
}
