package com.valtaza.picselect.activity;

import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * Chooses pictures and videos on pages (all 0, videos 1, pictures 2); chosen media are copied to
 * private files before they are handed on.
 */
public abstract class PictureSelectActivity extends BaseSelectActivity {
    public int previewPage;
    public int previewPosition;

    /**
     * Progress of the copying: percent done, index of the medium being copied.
     */
    public void setProgress(int percent, int index) {
        runOnUiThread(() -> showLoadingDialog(percent + "%"));
    }

    /**
     * The pages show the order numbers of the chosen media again.
     */
    public void refreshAllPosition() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    /**
     * Marks the medium at position of the page for the preview.
     */
    public void goPreview(int page, int position) {
        previewPage = page;
        previewPosition = position;
    }
}
