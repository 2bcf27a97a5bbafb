/*
 * Hosts the result screen. The launch bundle carries the audio path under "path". When the base
 * activity asks for its fragment, the path is read back and an AudioRetFragment is built for it,
 * and the title bar shows the result title.
 */
package com.valtaza.audio.edit;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.StatusBarUtils;

public class AudioRetActivity extends BaseTitleBarFragmentActivity {

    private AudioRetFragment mFragment;

    /**
     * The path is stored under the "path" key that getFragment reads; requestCode may be null.
     */
    public static void startForRet(Object obj, String path, @Nullable Integer requestCode) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        ActivityUtil.startActivityForRet(obj,
                AudioRetActivity.class,
                bundle,
                requestCode);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusTransparent(this);
        StatusBarUtils.setSystemStatusTextColor(true, this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_result);
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        Intent intent = getIntent();
        // If there is no intent, a null path is passed to the fragment.
        String path = intent != null ? intent.getStringExtra("path") : null;
        mFragment = BaseAudioPlayFragment.newInstance(AudioRetFragment.class, path);
        return mFragment;
    }
}
