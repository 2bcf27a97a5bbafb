/*
 * Hosts the pitch and speed screen. start launches it for one source audio path, and getFragmentBy
 * creates and caches an AudioPitchSpeedFragment for that path. The right button in the title bar,
 * labelled with the transform text after the parent's setup, asks the cached fragment to run the
 * transform.
 */
package com.valtaza.audio.edit;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

public class AudioPitchSpeedActivity extends BaseAudioCommonActivity {

    private AudioPitchSpeedFragment mFragment;

    public static void start(Context context, String oriAudioPath) {
        startForRet(context, AudioPitchSpeedActivity.class, oriAudioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String oriAudioPath) {
        // Creating the fragment only once keeps onRightClick and the visible fragment the same
        // object.
        if (mFragment == null) {
            mFragment = BaseAudioPlayFragment.newInstance(AudioPitchSpeedFragment.class, oriAudioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_pitch_speed);
        titleBar.setRightTitle(R.string.ae_transform);
    }

    @Override
    public void onRightClick(View v) {
        // A click before getFragmentBy has run is ignored.
        if (mFragment != null) {
            mFragment.executeTransform();
        }
    }
}
