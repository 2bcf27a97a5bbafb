/*
 * 8 dp at both list ends and between neighbours, 4 dp per side.
 */
package com.valtaza.usersysui.lib.vip;

public class GoodsItemDecoration5 extends VipGoodsItemDecoration1 {

    public GoodsItemDecoration5() {
        super(8);
    }
}
