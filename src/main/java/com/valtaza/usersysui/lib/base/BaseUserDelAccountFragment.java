/*
 * Account deletion page that works on the logged-in user's stored phone, which is shown but not
 * typed. A get-code tap sends a code to that phone. The delete tap checks the typed code with
 * checkCode and hands the outcome to a callback holding this fragment. CodeTimer drives the
 * get-code label through a 60 second countdown, and the timer and label are exposed through static
 * accessors to code holding a fragment reference.
 */
package com.valtaza.usersysui.lib.base;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.usersys.lib.UserModule;
import com.valtaza.usersys.lib.user.bean.User;
import com.valtaza.usersysui.lib.R;

import app.callback.CallbackDispatcher;
import app.dispatch.AccountDeletionHolder;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * Deletes the account after a code sent to the user's phone is checked.
 */
public abstract class BaseUserDelAccountFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    private CodeTimer mCountDownTimer;

    public static CodeTimer getCountDownTimer(BaseUserDelAccountFragment<?> fragment) {
        return fragment.mCountDownTimer;
    }

    public static TextView getTvGetCode(BaseUserDelAccountFragment<?> fragment) {
        return fragment.getGetCodeView();
    }

    public abstract View getBackView();

    public abstract TextView getPhoneView();

    public abstract EditText getCodeInputView();

    public abstract TextView getGetCodeView();

    public abstract View getDelView();

    private String getPhone() {
        User user = UserModule.userManager().getUser();
        return user == null ? null : user.phone;
    }

    @Override
    public void initView() {
        // The timer is created here, so onDestroyView's cancel depends on initView having run
        // first.
        mCountDownTimer = new CodeTimer(getGetCodeView());
        getPhoneView().setText(getPhone());
        getGetCodeView().setText(getString(R.string.usu_get_code_count_down, ""));
        getBackView().setOnClickListener(this);
        getGetCodeView().setOnClickListener(this);
        getDelView().setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        String phone = getPhone();
        if (v == getBackView()) {
            mActivity.onBackPressed();
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort(R.string.usu_input_phone_tip);
        } else if (v == getGetCodeView()) {
            showDialog(getString(R.string.usu_requesting));
            UserModule.userApi().sendCode(this, phone, new CallbackDispatcher(this, 11));
        } else if (v == getDelView()) {
            String code = getCodeInputView().getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtils.showShort(R.string.usu_input_code_tip);
                return;
            }
            showDialog(getString(R.string.usu_requesting));
            UserModule.userApi().checkCode(this, phone, code, new AccountDeletionHolder(this, 12));
        }
    }

    @Override
    public void onDestroyView() {
        // Stops further ticks so the timer no longer writes to the label after the view is gone.
        mCountDownTimer.cancel();
        super.onDestroyView();
    }

    /** Count-down of the "get code" button. */
    public static class CodeTimer extends CountDownTimer {

        private final TextView mView;

        CodeTimer(TextView view) {
            super(60000, 1000);
            mView = view;
        }

        public void restart() {
            // Cancelling first makes a running countdown begin again from the full 60 seconds.
            cancel();
            start();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left by integer division: 59999 ms and 59000 ms both show 59.
            mView.setText(mView.getContext().getString(R.string.usu_get_code_count_down, String.valueOf(millisUntilFinished / 1000)));
        }

        @Override
        public void onFinish() {
            // At the end the label is enabled again and gets the idle text with an empty count.
            mView.setEnabled(true);
            mView.setText(mView.getContext().getString(R.string.usu_get_code_count_down, ""));
        }
    }
}
