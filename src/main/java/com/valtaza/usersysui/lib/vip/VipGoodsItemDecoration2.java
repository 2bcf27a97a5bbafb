/*
 * 10 dp at both list ends and between neighbours, 5 dp per side.
 */
package com.valtaza.usersysui.lib.vip;

public class VipGoodsItemDecoration2 extends VipGoodsItemDecoration1 {

    public VipGoodsItemDecoration2() {
        super(10);
    }
}
