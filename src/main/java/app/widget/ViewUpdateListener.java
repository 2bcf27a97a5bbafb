/*
 * Animation update callback that acts by kind. Kind 0 redraws a CenterSeekBar, and kind 1 copies
 * the animated float into a PullState's progress and redraws its host. Any other kind moves a
 * SmartRefreshLayout's spinner to the animated integer. The animator must produce values of the
 * type each branch casts to.
 */
package app.widget;

import android.animation.ValueAnimator;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valtaza.imgedit.view.CenterSeekBar;

import effect.PullState;

public final class ViewUpdateListener implements ValueAnimator.AnimatorUpdateListener {


    public final int kind;
    public final Object target;

    public ViewUpdateListener(Object obj, int kind){
        this.kind = kind;
        this.target=obj;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (kind){
            case 0:
                ((CenterSeekBar)target).postInvalidate();
                break;
            case 1:
                // The animator must yield Float values, for example from ValueAnimator.ofFloat; an
                // int animator would throw here.
                float f = (float)valueAnimator.getAnimatedValue();
                PullState pullState = (PullState) target;
                pullState.progress = f;
                View hostView = pullState.hostView;
                if (hostView != null) {
                    hostView.invalidate();
                }
                break;
            // Any kind other than 0 and 1 expects an Integer animated value, such as one from
            // ValueAnimator.ofInt.
            default:
                ((SmartRefreshLayout)target).mKernel.moveSpinner((Integer)valueAnimator.getAnimatedValue(), false);
                break;
        }

    }
}
