package app.binding;

/**
 * The caller of EnDicModule.init, told when the word database is ready.
 */
public interface DeviceCallbackC {
}
