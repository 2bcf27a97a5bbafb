/*
 * Frame for the word-memorising screen: it sets up the shared top title bar and then adds a
 * RememberWordFragment into flContainer, which does all the card and word work.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdRememberWordBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class RememberWordActivity extends BaseNoModelActivity<ActivityEdRememberWordBinding> {

    // back button of the title bar (BackClickListener)
    public static void handleClick(RememberWordActivity activity, View view) {
        // Same effect as the ivBack listener set in initView.
        activity.onBackPressed();
    }

    @Override
    public int onCreate() {
        // The status bar text color is set before the layout id is handed back to the base class.
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_remember_word;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.topTitle.ivBack.setOnClickListener(v -> onBackPressed());
        mDataBinding.topTitle.tvTitle.setText(R.string.ed_remember_word);

        RememberWordFragment fragment = new RememberWordFragment();
        // The fragment is added each time initView runs, without first looking for one already in
        // the container.
        FragmentUtils.add(getSupportFragmentManager(), fragment, R.id.flContainer);
    }

    @Override
    public void initData() {

    }
}
