// Stand-in for the Alipay SDK's China Mobile network bridge (the SDK is not served): the sender of a request.
package bridge;

public class MobileNetworkBridge {
}
