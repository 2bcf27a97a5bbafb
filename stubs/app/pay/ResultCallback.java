// Stand-in for the Alipay SDK (not served): receives the pay result text.
package app.pay;

public interface ResultCallback {
    void onResult(String result);
}
