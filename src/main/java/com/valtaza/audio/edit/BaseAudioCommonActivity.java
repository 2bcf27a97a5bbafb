/*
 * Base for audio screens that take one file path. startForRet puts the path into a launch bundle
 * under "path". getFragment reads it back from the intent, or null when there is no intent, and
 * passes it to the subclass's getFragmentBy, which supplies the screen's fragment. onCreate styles
 * the status bar before calling the base setup.
 */
package com.valtaza.audio.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseAudioCommonActivity extends BaseTitleBarFragmentActivity {

    /**
     * The target must be a subclass so that its getFragment reads the same "path" key; requestCode
     * may be null.
     */
    public static void startForRet(Object obj,
                                   Class<? extends BaseAudioCommonActivity> targetClassOfActivity,
                                   String path,
                                   @Nullable Integer requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        ActivityUtil.startActivityForRet(obj,
                targetClassOfActivity,
                bundle,
                requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        Intent intent = getIntent();
        String path = intent != null ? intent.getStringExtra("path") : null;
        return getFragmentBy(path);
    }

    /**
     * Receives the launch path, possibly null, and must return a non-null fragment.
     */
    @NonNull
    public abstract Fragment getFragmentBy(String path);
}
