/*
 * 14 dp at both list ends and between neighbours, 7 dp per side.
 */
package com.valtaza.usersysui.lib.vip;

public class GoodsItemDecoration4 extends VipGoodsItemDecoration1 {

    public GoodsItemDecoration4() {
        super(14);
    }
}
