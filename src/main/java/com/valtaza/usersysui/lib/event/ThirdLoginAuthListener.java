/*
 * Adapts the social SDK's authorization callbacks to a single ILoginCallback.onLogin(success,
 * message, data): completion reports success with the returned map, error reports failure with the
 * Throwable's message, cancel reports failure with no message or data, and start is ignored.
 */
package com.valtaza.usersysui.lib.event;

import android.app.Activity;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import stark.common.basic.event.thirdlogin.IThirdLoginProxy;
import stark.common.basic.event.thirdlogin.ThirdPlatformType;

class ThirdLoginAuthListener implements UMAuthListener {

    private final IThirdLoginProxy.ILoginCallback mCallback;

    ThirdLoginAuthListener(Activity activity, ThirdPlatformType platformType, IThirdLoginProxy.ILoginCallback callback) {
        mCallback = callback;
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        mCallback.onLogin(true, null, data);
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // getMessage may return null, so a null message does not by itself mean the user
        // cancelled.
        mCallback.onLogin(false, t.getMessage(), null);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        mCallback.onLogin(false, null, null);
    }
}
