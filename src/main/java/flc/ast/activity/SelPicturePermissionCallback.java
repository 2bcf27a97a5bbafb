/*
 * Once permission is granted, this calls SelPictureActivity.loadPictures for its activity; the
 * class adds no handling of its own for denial.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;

public final class SelPicturePermissionCallback extends StkPermissionHelper.ACallback {
    public final SelPictureActivity activity;

    public SelPicturePermissionCallback(SelPictureActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGranted() {
        SelPictureActivity.loadPictures(this.activity);
    }
}
