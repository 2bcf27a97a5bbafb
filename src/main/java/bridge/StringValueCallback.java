/*
 * Receives a WebView callback value and casts it to String without using it.
 */
package bridge;

import android.webkit.ValueCallback;

public final class StringValueCallback implements ValueCallback {

    /** {@inheritDoc} */
    @Override
    public final void onReceiveValue(Object value) {
        String tran = ((String) value);
    }
}
