// Stand-in for the pay SDK's web bridge: the script's result is not used.
package app.web;

import android.webkit.ValueCallback;

public class JsResultCallback implements ValueCallback<String> {
    @Override
    public void onReceiveValue(String value) {
    }
}
