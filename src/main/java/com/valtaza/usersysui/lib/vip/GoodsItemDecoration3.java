/*
 * 16 dp at both list ends and between neighbours, 8 dp per side.
 */
package com.valtaza.usersysui.lib.vip;

public class GoodsItemDecoration3 extends VipGoodsItemDecoration1 {

    public GoodsItemDecoration3() {
        super(16);
    }
}
