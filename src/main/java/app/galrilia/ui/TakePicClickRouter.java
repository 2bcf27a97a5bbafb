/*
 * Serves four take-picture buttons with one click-listener class, chosen by action id: 0 is back,
 * 1 flash, 2 album, and any other id the shutter. Each branch calls the matching static handler on
 * GalriLiaTakePicActivity with the stored activity and the clicked view.
 */
package app.galrilia.ui;

import android.view.View;

import com.valtaza.galrilia.GalriLiaTakePicActivity;

public final class TakePicClickRouter implements View.OnClickListener {
    public final int actionId;
    public final GalriLiaTakePicActivity activity;

    public TakePicClickRouter(GalriLiaTakePicActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onClick(View clickedView) {
        switch (this.actionId) {
            case 0:
                GalriLiaTakePicActivity activity = this.activity;
                GalriLiaTakePicActivity.onBackClick(activity, clickedView);

                break;
            case 1:
                GalriLiaTakePicActivity activity1 = this.activity;
                GalriLiaTakePicActivity.onFlashClick(activity1, clickedView);

                break;
            case 2:
                GalriLiaTakePicActivity activity2 = this.activity;
                GalriLiaTakePicActivity.onAlbumClick(activity2, clickedView);

                break;
            // Any id that is negative or above 2 reaches the shutter handler.
            default:
                GalriLiaTakePicActivity activity3 = this.activity;
                GalriLiaTakePicActivity.onShutterClick(activity3, clickedView);
        }
    }
}
