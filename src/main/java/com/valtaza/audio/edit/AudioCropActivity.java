/*
 * Hosts the audio crop screen. start launches it for one source audio path, and getFragmentBy
 * creates and caches an AudioCropFragment for that path. The right button in the title bar runs
 * the crop on the cached fragment, after the parent's title-bar setup has been applied.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

public class AudioCropActivity extends BaseAudioCommonActivity {

    private AudioCropFragment mFragment;

    public static void start(Context context, String oriAudioPath) {
        startForRet(context, AudioCropActivity.class, oriAudioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String oriAudioPath) {
        // Creating the fragment only once keeps onRightClick pointed at the fragment that is
        // shown.
        if (mFragment == null) {
            mFragment = BaseAudioPlayFragment.newInstance(AudioCropFragment.class, oriAudioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_audio_crop);
        titleBar.setRightTitle(R.string.ae_crop);
    }

    @Override
    public void onRightClick(View v) {
        if (mFragment != null) {
            mFragment.executeCrop();
        }
    }
}
