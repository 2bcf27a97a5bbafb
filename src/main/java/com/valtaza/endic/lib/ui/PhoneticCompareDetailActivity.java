/*
 * Opens the detail screen for one phonetic comparison. start() puts the PhoneticCompare under
 * "data", and getFragment reads it back to build a PhoneticCompareDetailFragment, whose own
 * arguments carry it on. The title bar is styled the same way as on the comparison list screen.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.hjq.bar.TitleBar;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.model.bean.PhoneticCompare;

import stark.common.basic.base.BaseTitleBarFragmentActivity;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PhoneticCompareDetailActivity extends BaseTitleBarFragmentActivity {

    public static void start(@NonNull Context context, @NonNull PhoneticCompare phoneticCompare) {
        Intent intent = IntentUtil.getIntent(context, PhoneticCompareDetailActivity.class);
        intent.putExtra("data", phoneticCompare);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public Fragment getFragment() {
        // Read back with the same "data" key that start() used.
        PhoneticCompare phoneticCompare = (PhoneticCompare) getIntent().getSerializableExtra("data");
        return PhoneticCompareDetailFragment.newInstance(phoneticCompare);
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return super.onCreate();
    }

    @Override
    public void onConfigTitleBar(TitleBar titlebar) {
        titlebar.setTitle(getString(R.string.ed_phonetic_compare_detail));
        titlebar.setBackgroundColor(Color.parseColor("#00FFFFFF"));
        titlebar.setLineVisible(false);
    }
}
