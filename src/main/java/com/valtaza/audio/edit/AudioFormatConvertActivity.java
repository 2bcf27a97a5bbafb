/*
 * Hosts the format conversion screen. start launches it for one source audio path, and
 * getFragmentBy creates and caches an AudioFormatConvertFragment. Only the title is set here.
 * There is no right-button text or click handler, because conversion is started by the fragment's
 * own convert button.
 */
package com.valtaza.audio.edit;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;

public class AudioFormatConvertActivity extends BaseAudioCommonActivity {

    private AudioFormatConvertFragment mFragment;

    public static void start(Context context, String oriAudioPath) {
        startForRet(context, AudioFormatConvertActivity.class, oriAudioPath, null);
    }

    @NonNull
    @Override
    public Fragment getFragmentBy(String oriAudioPath) {
        if (mFragment == null) {
            // Created once, so repeated calls return the same fragment.
            mFragment = BaseAudioPlayFragment.newInstance(AudioFormatConvertFragment.class, oriAudioPath);
        }
        return mFragment;
    }

    @Override
    public void onConfigTitleBar(TitleBar titleBar) {
        super.onConfigTitleBar(titleBar);
        titleBar.setTitle(R.string.ae_format_convert);
    }
}
