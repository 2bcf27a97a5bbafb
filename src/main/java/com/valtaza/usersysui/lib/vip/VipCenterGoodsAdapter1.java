/*
 * A goods list adapter that binds each GoodsBean to item_usu_vip_goods_1, highlighting the item at
 * selPos.
 */
package com.valtaza.usersysui.lib.vip;

import util.PriceUtils;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersysui.lib.R;

public class VipCenterGoodsAdapter1 extends BaseGoodsAdapter {

    public VipCenterGoodsAdapter1(int selPos) {
        super(selPos);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.item_usu_vip_goods_1;
    }

    @Override
    public final void convert(BaseViewHolder helper, GoodsBean item) {
        // Selection is decided by position. Rows where the test fails get false, which clears any
        // selected state left from a recycled row.
        int pos = helper.getAdapterPosition();
        helper.itemView.setSelected(pos == selPos);
        TextView tvTag = helper.getView(R.id.tv_tag);
        // INVISIBLE keeps the tag's space, so rows with and without a tag stay aligned.
        if (TextUtils.isEmpty(item.getTag())) {
            tvTag.setVisibility(View.INVISIBLE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(item.getTag());
        }
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        TextView tvPrice = helper.getView(R.id.tv_price);
        tvPrice.setText(PriceUtils.formatPrice(item.getPrice()));
        TextView tvOriPrice = helper.getView(R.id.tv_ori_price);
        // The strike-through flag is ORed into the existing paint flags so other flags are kept.
        // Setting it on every bind has no further effect.
        tvOriPrice.setPaintFlags(tvOriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriPrice.setText(item.getDesc());
    }
}
