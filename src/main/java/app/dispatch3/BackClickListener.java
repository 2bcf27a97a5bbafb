/*
 * Routes a view click to one switch branch, picked by the integer kind fixed at construction, and
 * casts the stored target to the type that branch expects. Kind 0 acts on a load-more module
 * directly. Kinds 1 through 19 pass the target and the clicked view to a static handler on the
 * target's class. Every other kind starts a pay event with the target used as its Activity.
 * Whoever builds the listener must pair kind and target correctly, because a mismatch only shows
 * up as a ClassCastException when the view is clicked.
 */
package app.dispatch3;

import android.app.Activity;
import android.view.View;

import androidx.camera.core.p;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.valtaza.audio.edit.AudioFormatConvertFragment;
import com.valtaza.audio.edit.BaseAudioConcatMixFragment;
import com.valtaza.audio.edit.BaseAudioPlayFragment;
import com.valtaza.camera.kit.angle.AngleMeasureActivity;
import com.valtaza.camera.kit.filter.CameraFilterFragment;
import com.valtaza.endic.lib.ui.ListenWordActivity;
import com.valtaza.endic.lib.ui.LookExplainActivity;
import com.valtaza.endic.lib.ui.RememberWordActivity;
import com.valtaza.endic.lib.ui.StaredWordActivity;
import com.valtaza.endic.lib.ui.TestRetActivity;
import com.valtaza.endic.lib.ui.WordListActivity;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.galrilia.GalriLiaCropActivity;
import com.valtaza.more.about.DefAboutActivity;
import com.valtaza.usersysui.lib.usercenter.UserCenterMoreDialog;

import stark.common.basic.base.BaseNoModelWebViewActivity;
import stark.common.basic.base.DefExitAppDialog;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.minor.StkMinorProtector;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * A new case needs a number not already in use; 0 to 19 are taken, and any unhandled number
 * silently falls through to the pay branch.
 */
public final class BackClickListener implements View.OnClickListener {

    /**
     * Stored without checking; its runtime type is only tested by the cast in onClick, once per
     * click.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Values 0 to 19 each name one handler, and any other value,
     * negative ones included, means the pay action.
     */
    public final int kind;

    public BackClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                BaseLoadMoreModule module = (BaseLoadMoreModule) target;
                LoadMoreStatus status = module.getLoadMoreStatus();
                // Loading restarts only from Fail or Complete, or from End when end clicks are
                // enabled. A click while already Loading, or at End with end clicks disabled,
                // changes nothing; for example, status End with getEnableLoadMoreEndClick false
                // leaves the module untouched.
                if (status == LoadMoreStatus.Fail || status == LoadMoreStatus.Complete
                        || (module.getEnableLoadMoreEndClick() && status == LoadMoreStatus.End)) {
                    module.loadMoreToLoading();
                }
                break;
            case 1:
                GalriLiaCropActivity.handleClick((GalriLiaCropActivity) target, view);
                break;
            case 2:
                DefAboutActivity.handleClick((DefAboutActivity) target, view);
                break;
            case 3:
                AudioFormatConvertFragment.onStartClick((AudioFormatConvertFragment) target, view);
                break;
            case 4:
                BaseAudioConcatMixFragment.handlePickAudioClick((BaseAudioConcatMixFragment) target, view);
                break;
            case 5:
                BaseAudioPlayFragment.handlePlayPauseClick((BaseAudioPlayFragment) target, view);
                break;
            case 6:
                ListenWordActivity.onBackClick((ListenWordActivity) target, view);
                break;
            case 7:
                LookExplainActivity.onBackClick((LookExplainActivity) target, view);
                break;
            case 8:
                RememberWordActivity.handleClick((RememberWordActivity) target, view);
                break;
            case 9:
                StaredWordActivity.handleClick((StaredWordActivity) target, view);
                break;
            case 10:
                TestRetActivity.handleClick((TestRetActivity) target, view);
                break;
            case 11:
                WordListActivity.handleClick((WordListActivity) target, view);
                break;
            case 12:
                BaseTestActivity.onBackClick((BaseTestActivity) target, view);
                break;
            case 13:
                UserCenterMoreDialog.handleClick((UserCenterMoreDialog) target, view);
                break;
            case 14:
                BaseNoModelWebViewActivity.handleClick((BaseNoModelWebViewActivity) target, view);
                break;
            case 15:
                DefExitAppDialog.handleClick((DefExitAppDialog) target, view);
                break;
            case 16:
                StkMinorProtector.handleClick((StkMinorProtector) target, view);
                break;
            case 17:
                StkPermissionHelper.handleClick((StkPermissionHelper) target, view);
                break;
            case 18:
                AngleMeasureActivity.handleClick((AngleMeasureActivity) target, view);
                break;
            case 19:
                CameraFilterFragment.handleClick((CameraFilterFragment) target, view);
                break;
            // Reached for kind 20 or -1 alike, so the target must be an Activity here.
            default:
                BackClickListener.startPay(view, this.target);
                break;
        }
    }

    /**
     * Asks the shared user-system event proxy to run its pay flow for the given Activity. The cast
     * of obj happens only at the payEvent call, after the proxy and callback are obtained, and
     * throws ClassCastException if the target is not an Activity.
     */
    private static void startPay(View view, Object obj) {
        UserSysEventProxy instance = UserSysEventProxy.getInstance();
        p callback = new p(4);

        instance.payEvent((Activity) obj, callback);
    }}
