package flc.ast.activity;

import android.graphics.Color;
import android.view.View;

import stark.common.basic.event.IEventStat;

public final class StudyWordStatCallback implements IEventStat.IStatEventCallback {
    public final StudyWordActivity activity;

    public StudyWordStatCallback(StudyWordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStatOKCb() {
        activity.mDataBinding.kindOneThreeLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindTwoFourLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindThreeLayout.setVisibility(View.INVISIBLE);

        activity.mDataBinding.kindThreeLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindOneTwoFourLayout.setVisibility(View.GONE);
        activity.mDataBinding.kindTwoView.setVisibility(View.GONE);
        activity.mDataBinding.kindFourView.setVisibility(View.GONE);

        StudyWordActivity.getDialogMode1(activity).setBackgroundResource(2131231458);
        StudyWordActivity.getDialogMode2(activity).setBackgroundResource(2131231458);
        StudyWordActivity.getDialogMode3(activity).setBackgroundResource(2131231458);
        StudyWordActivity.getDialogMode4(activity).setBackgroundResource(2131231458);
        StudyWordActivity.getDialogMode1(activity).setTextColor(Color.parseColor("#000000"));
        StudyWordActivity.getDialogMode2(activity).setTextColor(Color.parseColor("#000000"));
        StudyWordActivity.getDialogMode3(activity).setTextColor(Color.parseColor("#000000"));
        StudyWordActivity.getDialogMode4(activity).setTextColor(Color.parseColor("#000000"));

        StudyWordActivity.getMyIsSwitchDialog(activity).dismiss();
        switch (StudyWordActivity.getStudyKind(activity)) {
            case 0:
                StudyWordActivity.getDialogMode1(activity).setBackgroundResource(2131231459);
                StudyWordActivity.getDialogMode1(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(2131821072) + activity.getString(2131821076));
                activity.mDataBinding.kindOneThreeLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindOneTwoFourLayout.setVisibility(View.VISIBLE);
                StudyWordActivity.setStudyPos(activity, 0);
                StudyWordActivity.setStudyTime(activity, 0);
                StudyWordActivity.invokeSetKind1Data(activity);
                break;
            case 1:
                StudyWordActivity.getDialogMode2(activity).setBackgroundResource(2131231459);
                StudyWordActivity.getDialogMode2(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(2131821073) + activity.getString(2131821076));
                activity.mDataBinding.kindTwoFourLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindOneTwoFourLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindTwoView.setVisibility(View.VISIBLE);
                StudyWordActivity.setStudyPos(activity, 0);
                StudyWordActivity.setStudyTime(activity, 0);
                StudyWordActivity.invokeSetKind2Data(activity);
                break;
            case 2:
                StudyWordActivity.getDialogMode3(activity).setBackgroundResource(2131231459);
                StudyWordActivity.getDialogMode3(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(2131821074) + activity.getString(2131821076));
                activity.mDataBinding.kindOneThreeLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindThreeLayout.setVisibility(View.VISIBLE);
                activity.mDataBinding.kindThreeLayout.setVisibility(View.VISIBLE);
                StudyWordActivity.setStudyPos(activity, 0);
                StudyWordActivity.setStudyTime(activity, 0);

                StudyWordActivity.invokeSetKind3Data(activity);
                break;
            case 3:
                StudyWordActivity.getDialogMode4(activity).setBackgroundResource(2131231459);
                StudyWordActivity.getDialogMode4(activity).setTextColor(Color.parseColor("#FFFFFF"));
                activity.mDataBinding.tvKindTitle.setText(activity.getString(2131821075) + activity.getString(2131821076));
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
