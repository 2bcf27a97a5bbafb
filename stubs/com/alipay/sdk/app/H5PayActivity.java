// Stand-in for the Alipay pay SDK (not served): its web pay page; nothing opens it here.
package com.alipay.sdk.app;

import android.app.Activity;

public class H5PayActivity extends Activity {
}
