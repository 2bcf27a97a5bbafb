/*
 * An item from the goods list, with name, tag, description and price in cents.
 */
package com.valtaza.usersys.lib.goods.bean;

public class GoodsBean {

    public String id;
    public String name;
    /** Price in cents. */
    public int price;
    public String tag;
    public String desc;

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getTag() {
        return tag;
    }

    public String getDesc() {
        return desc;
    }
}
