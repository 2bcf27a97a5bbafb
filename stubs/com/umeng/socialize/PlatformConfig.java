// Stand-in for the Umeng sign-in SDK (not served): WeChat sign-in is not available here.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformConfig {
    private static final Platform sWeixin = new Platform();

    public static Platform getPlatform(SHARE_MEDIA media) {
        return sWeixin;
    }

    public static void setWeixin(String appId, String appSecret) {
        sWeixin.configured = true;
    }

    public static class Platform {
        boolean configured;

        public boolean isConfigured() {
            return configured;
        }
    }
}
