// Stand-in for the Alipay SDK (not served): one pay call and its context.
package app.pay;

import pay.PayContext;

public class BizSession {
    public PayContext bizContext;
}
