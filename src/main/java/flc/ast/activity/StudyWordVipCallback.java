/*
 * Runs after the stat event succeeds for a chosen study mode index. Choosing the current mode does
 * nothing. Otherwise the mode-switch dialog closes and modes 0 and 1 are applied at once. Any
 * other index is applied only for a logged-in VIP user, and anyone else sees the open-VIP dialog.
 * Applying a mode sets the activity's study kind and shows the confirm-switch dialog.
 */
package flc.ast.activity;

import com.valtaza.usersys.lib.UserModule;

import stark.common.basic.event.IEventStat;

public final class StudyWordVipCallback implements IEventStat.IStatEventCallback {
    public final StudyWordActivity activity;
    public final int index;

    public StudyWordVipCallback(StudyWordActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onStatOKCb() {
        StudyWordActivity activity = this.activity;
        int index = this.index;
        // Returning here leaves the mode-switch dialog open.
        if (StudyWordActivity.getStudyKind(activity) == index) return;
        StudyWordActivity.getMyModeSwitchDialog(activity).dismiss();
        // Modes other than the first two are for logged-in VIP users only
        if (index != 0 && index != 1) {
            if (UserModule.userManager().isLogin() && UserModule.userManager().getUser().isVip()) {
                StudyWordActivity.setStudyKind(activity, index);
                StudyWordActivity.getMyIsSwitchDialog(activity).show();
            } else {
                StudyWordActivity.getMyOpenVipDialog(activity).show();
            }
        } else {
            StudyWordActivity.setStudyKind(activity, index);
            StudyWordActivity.getMyIsSwitchDialog(activity).show();
            return;
        }
    }
}
