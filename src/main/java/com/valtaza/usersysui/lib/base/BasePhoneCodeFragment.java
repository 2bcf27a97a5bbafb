/*
 * Shared base for pages that take a phone number and an SMS code. Subclasses hand over their views
 * through the abstract getters. initView routes the back, get-code and action clicks to
 * onClickCallback, which validates the input and then either requests a code through sendCode or
 * passes phone and code to the subclass's doAction. The get-code label, a main-thread Handler and
 * a countdown Runnable are kept as fields and exposed through static accessors to code holding a
 * fragment reference.
 */
package com.valtaza.usersysui.lib.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersysui.lib.R;

import app.dispatch.AccountDeletionHolder;
import app.dispatch.DispatchRunnable;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * A page with a phone number, an SMS code with its "get code" countdown, and an action button.
 */
public abstract class BasePhoneCodeFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    public int mCountDown;
    public TextView mTvGetCode;
    /**
     * Bound to the main looper, so anything posted on it runs on the UI thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCountDownTask = new DispatchRunnable(this, 9);

    public static void setCountDown(BasePhoneCodeFragment<?> fragment, int countDown) {
        fragment.mCountDown = countDown;
    }

    public static TextView getTvGetCode(BasePhoneCodeFragment<?> fragment) {
        return fragment.mTvGetCode;
    }

    public static Handler getHandler(BasePhoneCodeFragment<?> fragment) {
        return fragment.mHandler;
    }

    public static Runnable getCountDownTask(BasePhoneCodeFragment<?> fragment) {
        return fragment.mCountDownTask;
    }

    public abstract View getBackView();

    public abstract EditText getPhoneView();

    public abstract EditText getCodeView();

    public abstract TextView getGetCodeView();

    public abstract View getDoActionView();

    /** Runs the page's action with a filled-in phone number and code. */
    protected abstract void doAction(String phone, String code);

    @Override
    public void initView() {
        mTvGetCode = getGetCodeView();
        // An empty count fills the format's slot, which gives the idle label.
        mTvGetCode.setText(getString(R.string.usu_get_code_count_down, ""));
        getBackView().setOnClickListener(this);
        mTvGetCode.setOnClickListener(this);
        getDoActionView().setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        String phone = getPhoneView().getText().toString().trim();
        // Back is tested before the phone check so it still works with an empty field. A
        // whitespace-only phone counts as empty after trim.
        if (v == getBackView()) {
            mActivity.onBackPressed();
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.usu_input_phone_tip);
        } else if (v == mTvGetCode) {
            showDialog(getString(R.string.usu_requesting));
            UserModule.userApi().sendCode(this, phone, new AccountDeletionHolder(this, 10));
        } else if (v == getDoActionView()) {
            String code = getCodeView().getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.usu_input_code_tip);
            } else {
                doAction(phone, code);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Removes any pending countdown post so it cannot run after the view is gone.
        mHandler.removeCallbacks(mCountDownTask);
        super.onDestroyView();
    }
}
