// Stand-in for the Alipay SDK's pay-loading callback (not served): the loading view is to close.
package loading;

public interface LoadingCallback {
    void dismissLoading();
}
