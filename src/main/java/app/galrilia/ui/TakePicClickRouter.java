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
                GalriLiaTakePicActivity.onActionZeroClick(activity, clickedView);

                break;
            case 1:
                GalriLiaTakePicActivity activity1 = this.activity;
                GalriLiaTakePicActivity.onActionOneClick(activity1, clickedView);

                break;
            case 2:
                GalriLiaTakePicActivity activity2 = this.activity;
                GalriLiaTakePicActivity.onActionTwoClick(activity2, clickedView);

                break;
            default:
                GalriLiaTakePicActivity activity3 = this.activity;
                GalriLiaTakePicActivity.onDefaultActionClick(activity3, clickedView);
        }
    }
}
