/*
 * Shows a settings screen that registers its container with EventStatProxy, wires the back button
 * and displays the app's version name.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.AppUtils;

import app.click.ActivityClickListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

import stark.common.basic.event.EventStatProxy;

public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 13));
    }

    @Override
    public void initData() {
        // The version name from AppUtils fills the placeholder in the settings_version string.
        mDataBinding.tvVersion.setText(getString(R.string.settings_version, AppUtils.getAppVersionName()));
    }
}
