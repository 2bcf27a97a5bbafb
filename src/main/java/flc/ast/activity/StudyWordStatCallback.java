/*
 * Applies a new study mode once the stat event reports success. onStatOKCb first hides every
 * mode-specific view, returns the four mode buttons of the switch dialog to their unselected look
 * and dismisses that dialog. Then, by the activity's study kind, it highlights one button, sets
 * the title, shows that mode's views, zeroes position and time and loads the mode's data. All
 * state lives in the wrapped StudyWordActivity and is reached through its binding and static
 * accessors.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import flc.ast.R;

import stark.common.basic.event.IEventStat;

public final class StudyWordStatCallback implements IEventStat.IStatEventCallback {
    /**
     * Activity whose binding, dialog buttons and study state this callback changes; it is set once
     * in the constructor.
     */
    public final StudyWordActivity activity;

    public StudyWordStatCallback(StudyWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatOKCb() {
        // Every kind layout and view is hidden first, so only the views that the switch below
        // turns back on stay visible. Kinds share layouts; for example, kindOneThreeLayout serves
        // kinds 0 and 2.
        activity.mDataBinding.kindOneThreeLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindTwoFourLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindThreeLayout.setVisibility(View.INVISIBLE);

        activity.mDataBinding.kindThreeLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindOneTwoFourLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindTwoView.setVisibility(View.GONE);
        activity.mDataBinding.kindFourView.setVisibility(View.GONE);

        // All four buttons go back to the unselected drawable and black text before one is
        // highlighted, so a button highlighted by an earlier switch does not stay highlighted.
        StudyWordActivity.getDialogMode1(activity).setBackgroundResource(R.drawable.shape_mode_n);
        StudyWordActivity.getDialogMode2(activity).setBackgroundResource(R.drawable.shape_mode_n);
        StudyWordActivity.getDialogMode3(activity).setBackgroundResource(R.drawable.shape_mode_n);
        StudyWordActivity.getDialogMode4(activity).setBackgroundResource(R.drawable.shape_mode_n);
        StudyWordActivity.getDialogMode1(activity).setTextColor(Color.parseColor("#000000"));
        StudyWordActivity.getDialogMode2(activity).setTextColor(Color.parseColor("#000000"));
        StudyWordActivity.getDialogMode3(activity).setTextColor(Color.parseColor("#000000"));
        StudyWordActivity.getDialogMode4(activity).setTextColor(Color.parseColor("#000000"));

        StudyWordActivity.getMyIsSwitchDialog(activity).dismiss();
        // Kinds 0 to 3 each pick one button, one title string and one set of views. Any other
        // value leaves all mode views hidden, the dialog dismissed and no data loaded.
        switch (StudyWordActivity.getStudyKind(activity)) {
            case 0:
                StudyWordActivity.getDialogMode1(activity).setBackgroundResource(R.drawable.shape_mode_p);
                StudyWordActivity.getDialogMode1(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(R.string.study_mode_card) + activity.getString(R.string.study_mode_suffix));
                activity.mDataBinding.kindOneThreeLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindOneTwoFourLayout.setVisibility(View.VISIBLE);
                // In every case, position and time go back to 0 before the kind's data loader is
                // invoked.
                StudyWordActivity.setStudyPos(activity, 0);
                StudyWordActivity.setStudyTime(activity, 0);
                StudyWordActivity.invokeSetKind1Data(activity);
                break;
            // Kind 1 shares kindTwoFourLayout and kindOneTwoFourLayout with kind 3 and differs
            // from it only by showing kindTwoView instead of kindFourView.
            case 1:
                StudyWordActivity.getDialogMode2(activity).setBackgroundResource(R.drawable.shape_mode_p);
                StudyWordActivity.getDialogMode2(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(R.string.study_mode_listen_choose) + activity.getString(R.string.study_mode_suffix));
                activity.mDataBinding.kindTwoFourLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindOneTwoFourLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindTwoView.setVisibility(View.VISIBLE);
                StudyWordActivity.setStudyPos(activity, 0);
                StudyWordActivity.setStudyTime(activity, 0);
                StudyWordActivity.invokeSetKind2Data(activity);
                break;
            // Kind 2 is the only kind that leaves kindOneTwoFourLayout hidden; it shows
            // kindThreeLayout together with kindOneThreeLayout.
            case 2:
                StudyWordActivity.getDialogMode3(activity).setBackgroundResource(R.drawable.shape_mode_p);
                StudyWordActivity.getDialogMode3(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(R.string.study_mode_listen) + activity.getString(R.string.study_mode_suffix));
                activity.mDataBinding.kindOneThreeLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindThreeLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindThreeLayout.setVisibility(View.VISIBLE);
                StudyWordActivity.setStudyPos(activity, 0);
                StudyWordActivity.setStudyTime(activity, 0);

                StudyWordActivity.invokeSetKind3Data(activity);
                break;
            case 3:
                StudyWordActivity.getDialogMode4(activity).setBackgroundResource(R.drawable.shape_mode_p);
                StudyWordActivity.getDialogMode4(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(R.string.study_mode_read_choose) + activity.getString(R.string.study_mode_suffix));
                activity.mDataBinding.kindTwoFourLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindOneTwoFourLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindFourView.setVisibility(View.VISIBLE);
                StudyWordActivity.setStudyPos(activity, 0);
                StudyWordActivity.setStudyTime(activity, 0);

                StudyWordActivity.invokeSetKind4Data(activity);
                break;
        }
    }
}
