/*
 * Implements the third-party login hook on top of the Umeng SDK. init registers the stored app key
 * and the app's channel with UMConfigure. login maps the platform type to a share-media platform,
 * configures it from the shared app config the first time it is needed, and asks UMShareAPI for
 * the user's platform info through a ThirdLoginAuthListener that reports back to the callback.
 * supportThirdLogin gates the login option on the global flag, a non-empty app id and secret, and
 * this instance's own flag.
 */
package com.valtaza.usersysui.lib.event;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import stark.common.basic.AppCommonInfoConfig;
import stark.common.basic.event.thirdlogin.IThirdLoginProxy;
import stark.common.basic.event.thirdlogin.ThirdPlatformType;
import stark.common.basic.utils.AppUtil;

@Keep
class UsuThirdLoginProxyImpl implements IThirdLoginProxy {
    
    /**
     * Passed as the app key to UMConfigure.init; the no-argument constructor leaves it empty.
     */
    private String mUmAppKey = "";
    
    /**
     * Instance-level switch that supportThirdLogin combines with the global flag; it starts true.
     */
    boolean showWxLogin = true;
    
    public UsuThirdLoginProxyImpl() {
        this("");
    }
    
    public UsuThirdLoginProxyImpl(String umAppKey) {
        mUmAppKey = umAppKey;
    }
    
    @Override
    public void init() {
        Application application = Utils.getApp();
        String channelId = AppUtil.getChannel(application);
        UMConfigure.init(application, mUmAppKey, channelId, UMConfigure.DEVICE_TYPE_PHONE, "");
    }
    
    @Override
    public void login(Activity activity, ThirdPlatformType platformType, ILoginCallback callback) {
        // Only WECHAT is mapped here, so any other type reaches getPlatformInfo with this still
        // null.
        SHARE_MEDIA platform = null;
        if (platformType == ThirdPlatformType.WECHAT) {
            platform = SHARE_MEDIA.WEIXIN;
            if (!PlatformConfig.getPlatform(platform).isConfigured()) {
                PlatformConfig.setWeixin(AppCommonInfoConfig.sWxAppId, AppCommonInfoConfig.sWxAppSecret);
            }
        }
        UMShareAPI.get(activity.getApplicationContext()).getPlatformInfo(activity, platform, new ThirdLoginAuthListener(activity, platformType, callback));
    }
    
    @Override
    public boolean supportThirdLogin() {
        return AppCommonInfoConfig.showWxLogin
                && !TextUtils.isEmpty(AppCommonInfoConfig.sWxAppId)
                && !TextUtils.isEmpty(AppCommonInfoConfig.sWxAppSecret)
                && showWxLogin;
    }
}
