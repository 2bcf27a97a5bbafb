/*
 * Hosts LetterFragment under a title bar that shows the letter-guess title on a fully transparent
 * background with no divider line. It also sets the status bar text color mode before the base
 * onCreate supplies the layout.
 */
package com.valtaza.endic.lib.ui;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.valtaza.endic.lib.R;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.StatusBarUtils;

public class LetterActivity extends BaseTitleBarFragmentActivity {

    @NonNull
    @Override
    public Fragment getFragment() {
        return new LetterFragment();
    }

    @Override
    public void onConfigTitleBar(TitleBar mTitleBar) {
        mTitleBar.setTitle(getString(R.string.ed_letter_guess));
        mTitleBar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        mTitleBar.setLineVisible(false);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }
}
