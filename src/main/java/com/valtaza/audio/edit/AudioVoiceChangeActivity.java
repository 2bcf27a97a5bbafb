/*
 * Voice-effect screen. It builds one AudioVoiceChangeFragment for the launch path and puts a save
 * action in the title bar. That action asks the fragment to run the voice change.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

/**
 * 变声页面
 */
public class AudioVoiceChangeActivity extends BaseAudioCommonActivity {

    private AudioVoiceChangeFragment mFragment;

    @NonNull
    @Override
    public Fragment getFragmentBy(String path) {
        // The fragment is cached, so repeated calls return the same one and onRightClick can reach
        // it.
        if (mFragment == null) {
            mFragment = BaseAudioPlayFragment.newInstance(AudioVoiceChangeFragment.class, path);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_voice_effect_selection);
        titleBar.setRightTitle(R.string.ae_save);
    }

    public static void start(Context context, String file) {
        startForRet(context, AudioVoiceChangeActivity.class, file, null);
    }

    @Override
    public void onRightClick(View v) {
        // Before the fragment exists, the save action does nothing.
        if (mFragment != null) {
            mFragment.executeVoiceChange();
        }
    }
}
