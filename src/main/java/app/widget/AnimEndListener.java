package app.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import callback.TaskHolder;
import effect.PullState;
import task.DelayedRefreshTask;
import refresh.RefreshState;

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
                smartRefreshLayout.E0 = null;
                if (smartRefreshLayout.b == 0 && smartRefreshLayout.v0 != RefreshState.None && !smartRefreshLayout.v0.isOpening && !smartRefreshLayout.v0.isDragging) {
                    smartRefreshLayout.m(RefreshState.None);
                } else {
                    RefreshState state = smartRefreshLayout.v0;
                    if (state != smartRefreshLayout.w0) {
                        smartRefreshLayout.setViceState(state);
                    }
                }
                break;
            default:
                DelayedRefreshTask refreshTask = (DelayedRefreshTask)((TaskHolder) target).task;
                refreshTask.layout.A0 = false;
                if (refreshTask.noMoreData) {
                    refreshTask.layout.o(true);
                }

                smartRefreshLayout = refreshTask.layout;
                if (smartRefreshLayout.v0 == RefreshState.LoadFinish) {
                    smartRefreshLayout.m(RefreshState.None);
                }
                break;
        }
    }
}
