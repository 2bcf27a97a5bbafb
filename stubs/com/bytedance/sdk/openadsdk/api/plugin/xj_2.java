// Stand-in for the Pangle ad SDK (not served): its context wrapper.
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;
import android.content.ContextWrapper;

public class xj_2 extends ContextWrapper {
    public xj_2(Context base) {
        super(base);
    }
}
