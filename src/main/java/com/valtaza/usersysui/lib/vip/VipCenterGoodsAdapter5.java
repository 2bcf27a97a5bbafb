/*
 * Binds rows exactly as VipCenterGoodsAdapter3 does, only on the item_usu_vip_goods_5 layout.
 */
package com.valtaza.usersysui.lib.vip;

import com.valtaza.usersysui.lib.R;

public class VipCenterGoodsAdapter5 extends VipCenterGoodsAdapter3 {

    public VipCenterGoodsAdapter5(int selPos) {
        super(selPos);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_usu_vip_goods_5;
    }
}
