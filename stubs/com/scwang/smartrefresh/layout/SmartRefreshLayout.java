// Stand-in for the SmartRefreshLayout 1.x layout (not served; the screens use the 2.x layout in
// com.scwang.smart.refresh.layout, whose members are protected): the state that the copies of its
// kernel in this tree read, with the 2.x component types, and its state and spinner steps.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshContent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

/**
 * Holds the layout's state in public fields; unlike the library, it lays out no children and tells
 * no header, footer or listener of state changes.
 */
public class SmartRefreshLayout extends ViewGroup {
    public static ViewGroup.MarginLayoutParams sDefaultMarginLP = new ViewGroup.MarginLayoutParams(-1, -2);
    public int mSpinner;
    public int mReboundDuration = 300;
    public Interpolator mReboundInterpolator = new DecelerateInterpolator();
    public float mLastTouchX;
    public int mHeaderTranslationViewId = View.NO_ID;
    public int mFooterTranslationViewId = View.NO_ID;
    public boolean mEnableRefresh = true;
    public boolean mEnableLoadMore;
    public boolean mEnableClipHeaderWhenFixedBehind = true;
    public boolean mEnableClipFooterWhenFixedBehind = true;
    public boolean mEnableHeaderTranslationContent = true;
    public boolean mEnableFooterTranslationContent = true;
    public boolean mEnableFooterFollowWhenNoMoreData;
    public boolean mFooterNoMoreData;
    public boolean mFooterNoMoreDataEffective;
    public int mHeaderHeight;
    public int mFooterHeight;
    public int mHeaderInsetStart;
    public int mFooterInsetStart;
    public float mHeaderMaxDragRate = 2.5f;
    public float mFooterMaxDragRate = 2.5f;
    public float mHeaderTriggerRate = 1f;
    public float mFooterTriggerRate = 1f;
    public RefreshHeader mRefreshHeader;
    public RefreshFooter mRefreshFooter;
    public RefreshContent mRefreshContent;
    public Paint mPaint;
    public RefreshKernel mKernel;
    public RefreshState mState = RefreshState.None;
    public RefreshState mViceState = RefreshState.None;
    public int mHeaderBackgroundColor;
    public int mFooterBackgroundColor;
    public boolean mFooterLocked;
    public ValueAnimator reboundAnimator;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    public void notifyStateChanged(RefreshState state) {
        mState = state;
        mViceState = state;
    }

    public void setViceState(RefreshState state) {
        mViceState = state;
    }

    public void setNoMoreData(boolean noMoreData) {
        mFooterNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
        }
    }

    /**
     * The library also animates the spinner and, when notify is set, calls the refresh or
     * load-more listener; both setState methods here only set the state.
     */
    public void setStateRefreshing(boolean notify) {
        notifyStateChanged(RefreshState.Refreshing);
    }

    public void setStateLoading(boolean notify) {
        notifyStateChanged(RefreshState.Loading);
    }

    public boolean isEnableRefreshOrLoadMore(boolean enable) {
        return enable;
    }

    public boolean isEnableTranslationContent(boolean enable, RefreshComponent component) {
        return enable || component == null || component.getSpinnerStyle() == SpinnerStyle.FixedBehind;
    }

    /**
     * The library returns null when the spinner is already at endSpinner, and otherwise cancels
     * and replaces reboundAnimator; this always starts a new animator and leaves reboundAnimator
     * as it was.
     */
    public ValueAnimator animSpinner(int endSpinner, int startDelay, Interpolator interpolator, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(mSpinner, endSpinner);
        animator.setStartDelay(startDelay);
        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> {
            if (mKernel != null) {
                mKernel.moveSpinner((int) a.getAnimatedValue(), false);
            }
        });
        animator.start();
        return animator;
    }
}
