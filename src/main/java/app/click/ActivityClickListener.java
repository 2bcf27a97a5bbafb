/*
 * A single click listener whose int kind picks what happens to the stored target; onClick casts
 * target to the type that kind implies. Kinds 0 to 2 make the selection fragment's
 * PictureSelectActivity refresh its positions. Kinds 3 to 21 finish the target activity. Every
 * other kind treats target as a WebPageView, whose back and reload buttons drive its web content.
 */
package app.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import app.dispatch.DispatchRunnable;

import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.SelectAllFragment;
import com.valtaza.picselect.fragment.SelectPhotoFragment;
import com.valtaza.picselect.fragment.SelectVideoFragment;

import flc.ast.activity.AddScriptActivity;
import flc.ast.activity.DictCollectActivity;
import flc.ast.activity.MyCollActivity;
import flc.ast.activity.PictureCutActivity;
import flc.ast.activity.ScriptDetailsActivity;
import flc.ast.activity.ScriptExerciseActivity;
import flc.ast.activity.ScriptLibraryActivity;
import flc.ast.activity.ScriptReadActivity;
import flc.ast.activity.ScriptRecordActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SettingsActivity;
import flc.ast.activity.ShootResultActivity;
import flc.ast.activity.StudyPlanActivity;
import flc.ast.activity.StudyWordActivity;
import flc.ast.activity.TranRecordActivity;
import flc.ast.activity.TranShootActivity;
import flc.ast.activity.WordDetailsActivity;
import flc.ast.activity.WrongDetailsActivity;
import flc.ast.activity.WrongQuestionActivity;

import app.web.ActivityHolder;
import app.web.WebPageView;
import app.web.WebTarget;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; it must agree with the runtime type of target, or the cast
     * throws ClassCastException on click.
     */
    public final int kind;
    /**
     * The fragment, activity or WebPageView that the chosen branch acts on.
     */
    public final Object target;

    public ActivityClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        switch (this.kind) {
            case 0:
                // The fragment must be attached to a PictureSelectActivity. A detached fragment
                // returns null from getActivity, which makes the call below throw.
                SelectAllFragment selectAllFragment = (SelectAllFragment) this.target;
                ((PictureSelectActivity) selectAllFragment.getActivity()).refreshAllPosition();
                return;
            case 1:
                SelectPhotoFragment selectPhotoFragment = (SelectPhotoFragment) this.target;
                ((PictureSelectActivity) selectPhotoFragment.getActivity()).refreshAllPosition();
                return;
            case 2:
                SelectVideoFragment selectVideoFragment = (SelectVideoFragment) this.target;
                ((PictureSelectActivity) selectVideoFragment.getActivity()).refreshAllPosition();
                return;
            case 3:
                AddScriptActivity addScriptActivity = (AddScriptActivity) this.target;
                addScriptActivity.finish();
                return;
            case 4:
                DictCollectActivity dictCollectActivity = (DictCollectActivity) this.target;
                dictCollectActivity.finish();
                return;
            case 5:
                MyCollActivity myCollActivity = (MyCollActivity) this.target;
                myCollActivity.finish();
                return;
            case 6:
                PictureCutActivity pictureCutActivity = (PictureCutActivity) this.target;
                pictureCutActivity.finish();
                return;
            case 7:
                ScriptDetailsActivity scriptDetailsActivity = (ScriptDetailsActivity) this.target;
                scriptDetailsActivity.finish();
                return;
            case 8:
                ScriptExerciseActivity scriptExerciseActivity = (ScriptExerciseActivity) this.target;
                scriptExerciseActivity.finish();
                return;
            case 9:
                ScriptLibraryActivity scriptLibraryActivity = (ScriptLibraryActivity) this.target;
                scriptLibraryActivity.finish();
                return;
            case 10:
                ScriptReadActivity scriptReadActivity = (ScriptReadActivity) this.target;
                scriptReadActivity.finish();
                return;
            case 11:
                ScriptRecordActivity scriptRecordActivity = (ScriptRecordActivity) this.target;
                scriptRecordActivity.finish();
                return;
            case 12:
                SelPictureActivity selPictureActivity = (SelPictureActivity) this.target;
                selPictureActivity.finish();
                return;
            case 13:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.finish();
                return;
            case 14:
                ShootResultActivity shootResultActivity = (ShootResultActivity) this.target;
                shootResultActivity.finish();
                return;
            case 15:
                StudyPlanActivity studyPlanActivity = (StudyPlanActivity) this.target;
                studyPlanActivity.finish();
                return;
            case 16:
                StudyWordActivity studyWordActivity = (StudyWordActivity) this.target;
                studyWordActivity.finish();
                return;
            case 17:
                TranRecordActivity tranRecordActivity = (TranRecordActivity) this.target;
                tranRecordActivity.finish();
                return;
            case 18:
                TranShootActivity tranShootActivity = (TranShootActivity) this.target;
                tranShootActivity.finish();
                return;
            case 19:
                WordDetailsActivity wordDetailsActivity = (WordDetailsActivity) this.target;
                // isCollLook is static, so one flag is shared by every WordDetailsActivity. When
                // it is set, the caller receives RESULT_OK with an empty Intent before the
                // activity finishes.
                if (WordDetailsActivity.isCollLook) {
                    wordDetailsActivity.setResult(Activity.RESULT_OK, new Intent());
                }
                wordDetailsActivity.finish();
                return;
            case 20:
                WrongDetailsActivity wrongDetailsActivity = (WrongDetailsActivity) this.target;
                wrongDetailsActivity.finish();
                return;
            case 21:
                WrongQuestionActivity wrongQuestionActivity = (WrongQuestionActivity) this.target;
                wrongQuestionActivity.finish();
                return;
            // Covers 22 and every other value outside 0 to 21, including negative ones.
            default:
                WebPageView page = (WebPageView) this.target;
                WebTarget webTarget = page.webTarget;
                // With no web target the click is ignored, and the button is not disabled.
                if (webTarget != null) {
                    // Disables the clicked view, then schedules a DispatchRunnable for it with
                    // code 23 to run 256 ms later on the handler that all WebPageView instances
                    // share.
                    view.setEnabled(false);
                    Runnable action = new DispatchRunnable(view, 23);

                    WebPageView.handler.postDelayed(action, 256L);
                    // Views are matched by identity. A view that is neither button is still
                    // disabled and scheduled, but nothing else happens.
                    if (view == page.backButton) {
                        // Both branches lock the same web target object, which must be an
                        // ActivityHolder or the cast throws. Going back and reloading therefore
                        // cannot interleave with other code that holds this lock.
                        synchronized ((ActivityHolder) webTarget) {
                            ActivityHolder activityHolder = (ActivityHolder) webTarget;
                            activityHolder.goBack();
                        }
                    } else if (view == page.reloadButton) {
                        synchronized ((ActivityHolder) webTarget) {
                            page.getWebView().reload();
                            // INVISIBLE hides the refresh button but keeps its layout space.
                            page.getRefreshButton().setVisibility(View.INVISIBLE);
                        }
                    }
                }
        }
    }
}
