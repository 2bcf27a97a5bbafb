/*
 * Binds one goods row. The row view is selected when its adapter position equals selPos, the name
 * and formatted price are filled in, and the desc text is drawn struck through.
 */
package com.valtaza.usersysui.lib.vip;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;
import com.valtaza.usersysui.lib.R;

import util.PriceUtils;

public class VipCenterGoodsAdapter3 extends BaseGoodsAdapter {

    public VipCenterGoodsAdapter3(int selPos) {
        super(selPos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_usu_vip_goods_3;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsBean item) {
        helper.itemView.setSelected(helper.getAdapterPosition() == selPos);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_price, PriceUtils.formatPrice(item.getPrice()));
        TextView tvTag = helper.getView(R.id.tv_tag);
        // INVISIBLE rather than GONE keeps the tag's space when a goods item has no tag.
        tvTag.setVisibility(TextUtils.isEmpty(item.getTag()) ? View.INVISIBLE : View.VISIBLE);
        tvTag.setText(item.getTag());
        TextView tvOriPrice = helper.getView(R.id.tv_ori_price);
        // The strike flag is OR-ed into the existing paint flags, so the other flags stay and
        // repeated binds change nothing.
        tvOriPrice.setPaintFlags(tvOriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriPrice.setText(item.getDesc());
    }
}
