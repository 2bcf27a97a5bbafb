/*
 * Activity that shows one WebView created in code and loads the "url" intent extra. Back presses
 * step through the page history before the activity closes.
 */
package stark.common.basic.base;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class BaseNoModelWebViewActivity extends AppCompatActivity {

    protected WebView mWebView;

    /**
     * Click handler for a back control; it acts like the back key.
     */
    public static void handleClick(BaseNoModelWebViewActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = new WebView(this);
        setContentView(mWebView);
        String url = getIntent().getStringExtra("url");
        // Without the extra, the page stays blank.
        if (url != null) {
            mWebView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
