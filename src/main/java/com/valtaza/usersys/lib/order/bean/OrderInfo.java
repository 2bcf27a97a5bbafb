/*
 * An order returned by addOrder.
 */
package com.valtaza.usersys.lib.order.bean;

public class OrderInfo {

    public String order_no;
    public String pay_info;
    public boolean paid;
}
