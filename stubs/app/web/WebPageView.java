// Stand-in for the pay SDK's web page: the page's web view, its back, reload and refresh buttons, and what the
// page is shown for.
package app.web;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

public class WebPageView {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public WebTarget webTarget;
    public View backButton;
    public View reloadButton;
    private final WebView webView;
    private final View refreshButton;

    public WebPageView(WebView webView, View refreshButton) {
        this.webView = webView;
        this.refreshButton = refreshButton;
    }

    public WebView getWebView() {
        return webView;
    }

    public View getRefreshButton() {
        return refreshButton;
    }
}
