package app.binding;

import com.valtaza.endic.lib.model.EnDataManager;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.dbloader.IDbDownloader;

import app.device.DeviceInfoHolder;
import com.valtaza.endic.lib.model.LearnRecObserver;
import com.valtaza.endic.lib.model.util.EnDicPrefUtil;

public final class DictDownloadCallback implements IDbDownloader.IDownloadCallback {

    public final DeviceCallbackC target;

    public DictDownloadCallback(DeviceCallbackC target) {
        this.target = target;
    }

    @Override
    public final void onResult(boolean result) {
        if (result) {
            EnDicPrefUtil.instance.preferences.edit().putInt("key_module_version", 1).apply();
        }
        if (this.target != null) {
            DeviceInfoHolder deviceInfoHolder = (DeviceInfoHolder) this.target;
            HomeFragment homeFragment = (HomeFragment) deviceInfoHolder.target;
            HomeFragment.handleDownloadResult(homeFragment, result);
            if (result) {
                EnDataManager.getInstance().getTodayLearnRec().observe(
                        homeFragment,
                        new LearnRecObserver(deviceInfoHolder, 9)
                );
            }
        }
    }
}
