/*
 * Carries one Fragment, set once in the constructor, as a DeviceCallbackC; it declares no methods
 * of its own.
 */
package listener;

import androidx.fragment.app.Fragment;

import app.binding.DeviceCallbackC;

/**
 * Hands the home page to EnDicModule.init.
 */
public final class HomeInitListener implements DeviceCallbackC {
    public final Fragment fragment;

    public HomeInitListener(Fragment fragment) {
        this.fragment = fragment;
    }
}
