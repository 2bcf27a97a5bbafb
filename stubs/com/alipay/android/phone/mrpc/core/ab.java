// Stand-in for the Alipay SDK (not served): no server is reached.
package com.alipay.android.phone.mrpc.core;

/** The RPC settings: the gateway address. */
public class ab {
    public String gateway;

    public void a(String gateway) {
        this.gateway = gateway;
    }
}
