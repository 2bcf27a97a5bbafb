// Stand-in for the hjq TitleBar library (not served): a bar with a back button, a title and a right-hand text.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.dialog.DeviceCallbackB;

/**
 * Lays out back, title and right-hand texts in a frame and sends their taps to the listener; XML
 * attributes such as a title are not read here, while the library applies them.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener, View.OnLayoutChangeListener {
    private final TextView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private final View mLineView;
    private DeviceCallbackB mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int h = (int) (48 * getResources().getDisplayMetrics().density);
        mLeftView = text(context, "‹ Back", Gravity.START | Gravity.CENTER_VERTICAL, LayoutParams.WRAP_CONTENT);
        mLeftView.setPadding(h / 4, 0, h / 4, 0);
        mTitleView = text(context, null, Gravity.CENTER, LayoutParams.WRAP_CONTENT);
        mRightView = text(context, null, Gravity.END | Gravity.CENTER_VERTICAL, LayoutParams.WRAP_CONTENT);
        mTitleView.setTextColor(Color.BLACK);
        mLineView = new View(context);
        mLineView.setBackgroundColor(0xFFECECEC);
        addView(mLineView, new LayoutParams(LayoutParams.MATCH_PARENT, 1, Gravity.BOTTOM));
        setMinimumHeight(h);
        addOnLayoutChangeListener(this);
    }

    private TextView text(Context context, CharSequence s, int gravity, int width) {
        TextView v = new TextView(context);
        v.setText(s);
        v.setGravity(Gravity.CENTER);
        v.setTextSize(16);
        v.setOnClickListener(this);
        addView(v, new LayoutParams(width, LayoutParams.MATCH_PARENT, gravity));
        return v;
    }

    public TitleBar setOnTitleBarListener(DeviceCallbackB listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getString(id));
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setRightTitle(int id) {
        return setRightTitle(getResources().getString(id));
    }

    public TitleBar setRightTitle(CharSequence title) {
        mRightView.setText(title);
        return this;
    }

    public TitleBar setLineVisible(boolean visible) {
        mLineView.setVisibility(visible ? VISIBLE : INVISIBLE);
        return this;
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    public TextView getRightView() {
        return mRightView;
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) return;
        if (v == mLeftView) mListener.onLeftClick(v);
        else if (v == mTitleView) mListener.onTitleClick(v);
        else mListener.onRightClick(v);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
    }
}
