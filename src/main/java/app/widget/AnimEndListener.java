/*
 * Shared animation-end callback whose integer kind selects what to reset on the Object target when
 * an animation finishes. Kind 0 detaches every listener from an ObjectAnimator, and kind 1 zeroes
 * a PullState's progress and redraws its host. Kind 2 clears a SmartRefreshLayout's rebound
 * animator and settles its state. Any other kind finishes a delayed load-more held by a
 * TaskHolder.
 */
package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import callback.TaskHolder;
import effect.PullState;
import task.DelayedRefreshTask;
import com.scwang.smart.refresh.layout.constant.RefreshState;

public final class AnimEndListener extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimEndListener(Object obj, int kind){
        this.kind = kind;
        this.target=obj;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind){
            case 0:
                ((ObjectAnimator)target).removeAllListeners();
                break;
            case 1:
                PullState pullState = (PullState)target;
                pullState.progress = 0.0F;
                View hostView = pullState.hostView;
                if (hostView != null) {
                    hostView.invalidate();
                }
                break;
            case 2:
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout)target;
                // Clearing the reference records that no rebound animation is attached anymore.
                smartRefreshLayout.reboundAnimator = null;
                // When the layout is back at rest (spinner 0) in a state that is neither None,
                // opening nor dragging, it returns to None; otherwise the vice state is synced to
                // the main state.
                if (smartRefreshLayout.mSpinner == 0 && smartRefreshLayout.mState != RefreshState.None && !smartRefreshLayout.mState.isOpening && !smartRefreshLayout.mState.isDragging) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.None);
                } else {
                    RefreshState state = smartRefreshLayout.mState;
                    if (state != smartRefreshLayout.mViceState) {
                        smartRefreshLayout.setViceState(state);
                    }
                }
                break;
            default:
                // The holder's task must be a DelayedRefreshTask; the footer lock is cleared
                // before the no-more-data flag is applied.
                DelayedRefreshTask refreshTask = (DelayedRefreshTask)((TaskHolder) target).task;
                refreshTask.layout.mFooterLocked = false;
                if (refreshTask.noMoreData) {
                    refreshTask.layout.setNoMoreData(true);
                }

                smartRefreshLayout = refreshTask.layout;
                // Only a layout still in LoadFinish is reset to None, so a state set during the
                // animation is kept.
                if (smartRefreshLayout.mState == RefreshState.LoadFinish) {
                    smartRefreshLayout.notifyStateChanged(RefreshState.None);
                }
                break;
        }
    }
}
