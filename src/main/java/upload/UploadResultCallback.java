/*
 * Serves three unrelated callbacks, each reading the four stored objects as different types, so
 * the constructor arguments must suit whichever callback the instance is used for. onConfirm loads
 * an ad for a page config. onRequestPermissionFinish forwards a permission request. onResult
 * finishes the user update that UrlUpdateCallback starts.
 */
package upload;

import android.app.Activity;
import android.app.Fragment;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.permissions.core.OnPermissionFragmentCallback;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.valtaza.usersys.lib.UserOssClient;
import com.valtaza.usersys.lib.oss.ObaCallback;

import java.util.List;

import app.ad.BaseAdManager;
import stark.common.basic.event.IEventStat;
import stark.common.basic.retrofit.INewReqRetCallback;
import stark.common.core.appconfig.AppConfigManager;

public final class UploadResultCallback implements INewReqRetCallback, OnPermissionFragmentCallback, OnConfirmListener {

    public final Object owner, fragment, info, listener;

    public final int mode;

    public UploadResultCallback(Object owner, Object fragment, Object info, Object listener, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.fragment = fragment;
        this.info = info;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        // Here owner is an ad manager, fragment the Activity, info the page config and listener
        // the stat callback; the config is reset after the load call.
        var owner = (BaseAdManager) this.owner;
        var config = (AppConfigManager.PageFFTConfig) this.info;
        owner.loadAdByType((Activity) this.fragment, config.getADType(), (IEventStat.IStatEventCallback) this.listener);
        config.resetState();
    }

    @Override
    public void onRequestPermissionFinish() {
        // mode 1 uses the platform Activity and Fragment classes; any other mode uses the androidx
        // FragmentActivity and Fragment.
        switch (mode) {
            case 1:
                XXPermissions.b((Activity) owner, (Fragment) fragment,
                        (List<String>) info, (OnPermissionCallback) listener);
                return;
            default:
                XXPermissions.a((FragmentActivity) owner, (androidx.fragment.app.Fragment) fragment,
                        (List<String>) info, (OnPermissionCallback) listener);
                return;
        }
    }

    @Override
    public void onResult(int code, String message, Object succ) {
        // Here owner is the UrlUpdateCallback, fragment the new object key, info the previous head
        // URL and listener the upload callback; succ must be a non-null Boolean.
        var owner = (UrlUpdateCallback) this.owner;
        // A failed update deletes the object just uploaded, then reports failure through owner.
        if (!(boolean) succ) UserOssClient.getCreator(owner.client).delete((String) fragment, null);
        else {
            // A successful update deletes the object behind the old URL, if there was one, before
            // passing on the new key.
            if (!TextUtils.isEmpty((String) info)) UserOssClient.getCreator(owner.client)
                    .delete(UserOssClient.getCreator(owner.client).getObjKeyFromUrl((String) info), null);
            if (listener != null) ((ObaCallback) listener).onSuccess((String) fragment);
            return;
        }
        owner.onFail();
    }
}
