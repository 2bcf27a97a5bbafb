/*
 * Handles the result of a database download: on success it stores a module version preference. It
 * then passes the result to the home fragment held by the target. On success it also registers an
 * observer on today's learning record, owned by that fragment.
 */
package app.binding;

import com.valtaza.endic.lib.model.EnDataManager;

import flc.ast.fragment.HomeFragment;

import stark.common.basic.dbloader.IDbDownloader;

import listener.HomeInitListener;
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
            // Stores 1 only on success, so a failed download leaves any stored value unchanged.
            EnDicPrefUtil.sp.put("key_module_version", 1);
        }
        if (this.target != null) {
            // The target must be a HomeInitListener whose fragment is a HomeFragment. A null
            // target skips this block, but the preference write above still runs.
            HomeInitListener deviceInfoHolder = (HomeInitListener) this.target;
            HomeFragment homeFragment = (HomeFragment) deviceInfoHolder.fragment;
            HomeFragment.handleDownloadResult(homeFragment, result);
            if (result) {
                // The observer is registered only after handleDownloadResult has run, with
                // homeFragment as its owner.
                EnDataManager.getInstance().getTodayLearnRec().observe(
                        homeFragment,
                        new LearnRecObserver(deviceInfoHolder, 9)
                );
            }
        }
    }
}
