// Stand-in for the app's Pangle splash-ad wrapper (the SDK is not served): told when the splash screen may go on.
package dispatch;

public interface DeviceDispatch {
    void proceed();
}
