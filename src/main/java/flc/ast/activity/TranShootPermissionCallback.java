/*
 * Forwards a granted result from StkPermissionHelper to TranShootActivity.afterPermissionGranted
 * for the activity given; only the granted case is handled here.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class TranShootPermissionCallback extends StkPermissionHelper.ACallback {
    public final TranShootActivity activity;

    public TranShootPermissionCallback(TranShootActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        TranShootActivity.afterPermissionGranted(activity);
    }
}
