/*
 * Base of the VIP goods lists, keeping the chosen row in selPos for subclasses to mark in convert.
 * getSelectedGoods gives that row's item, or null while selPos is outside 0..size-1, e.g. -1, or 2
 * in a two-item list.
 */
package com.valtaza.usersysui.lib.vip;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.usersys.lib.goods.bean.GoodsBean;

import app.provider.MultiTypeProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public abstract class BaseGoodsAdapter extends StkProviderMultiAdapter<GoodsBean> {

    public int selPos;

    public BaseGoodsAdapter(int selPos) {
        this.selPos = selPos;
        addItemProvider(new MultiTypeProvider(this, 3));
    }

    public abstract int getLayoutId();

    @Override
    public abstract void convert(BaseViewHolder helper, GoodsBean item);

    public GoodsBean getSelectedGoods() {
        return selPos >= 0 && selPos < getData().size() ? getItem(selPos) : null;
    }
}
