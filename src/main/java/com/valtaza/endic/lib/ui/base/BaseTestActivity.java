package com.valtaza.endic.lib.ui.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.ActivityEdBaseTestBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public abstract class BaseTestActivity<P extends BaseTestPresenter> extends BaseMvpActivity<P, ActivityEdBaseTestBinding>
        implements IBaseTestView {

    // back button of the title bar (BackClickListener)
    public static void onBackClick(BaseTestActivity activity, View view) {
        activity.goBack(view);
    }

    private boolean isShowLookAnswer = false;

    @Override
    public int onCreate()
    {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_base_test;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.e);
        initTopTitle();
        initQues();
        initAnswer();
    }

    private void initAnswer()
    {
        mDataBinding.b.playEnView.setOnClickListener(this);
        mDataBinding.b.playAmView.setOnClickListener(this);
        mDataBinding.b.extraView.setOnClickListener(this);
        mDataBinding.b.ivStar.setOnClickListener(this);
    }

    private void initQues()
    {
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.a.addView(getQuesView());
        initRvOption(mDataBinding.f);
    }

    private void initTopTitle()
    {
        mDataBinding.c.a.setOnClickListener((v) -> goBack(v));
        mDataBinding.c.c.setText(getPageTitle());
    }

    @Override
    public void onClickCallback(View v)
    {
        if (v == mDataBinding.g) {
            clickLookAnswer();
        } else if (v == mDataBinding.b.playEnView) {
            mPresenter.playByEn();
        } else if (v == mDataBinding.b.playAmView) {
            mPresenter.playByAm();
        } else if (v == mDataBinding.b.extraView) {
            mPresenter.next();
        } else if (v == mDataBinding.b.ivStar) {
            mPresenter.clickStar();
        }
    }

    private void goBack(View view)
    {
        onBackPressed();
    }

    public void clickLookAnswer()
    {
        showExplain(getString(R.string.ed_answer), true);
    }

    @Override
    public void initData()
    {
        mPresenter.getFirstWord();
    }

    public abstract View getQuesView();

    public abstract void initRvOption(RecyclerView rv);

    public abstract String getPageTitle();

    @Override
    public void onUpdateNum(int curIdx, int count)
    {
        mDataBinding.h.setText(curIdx + "/" + count);
    }

    @Override
    public void onGetNextWord(@NonNull EnWord word)
    {
        mDataBinding.b.tvWord.setText(word.word_name);
        mDataBinding.b.tvPhEn.setText(EnDicUtil.getWordPhEn(word));
        mDataBinding.b.tvPhAm.setText(EnDicUtil.getWordPhAm(word));
        mDataBinding.b.tvMean.setText(EnDicUtil.getMeanStr(word.getMeanList(), "\n"));
    }

    @Override
    public void onWordStarOrNot(boolean isStar)
    {
        mDataBinding.b.ivStar.setImageResource(isStar ? R.drawable.ic_ed_star_on : R.drawable.ic_ed_star_off);
    }

    public void showExplain(String explain, boolean showLookAnswer)
    {
        mDataBinding.b.getRoot().setVisibility(View.VISIBLE);
        mDataBinding.d.setVisibility(View.GONE);
        mDataBinding.c.c.setText(explain);
        isShowLookAnswer = showLookAnswer;
    }

    public void showQuesView()
    {
        mDataBinding.b.getRoot().setVisibility(View.GONE);
        mDataBinding.d.setVisibility(View.VISIBLE);
        mDataBinding.c.c.setText(getPageTitle());
        isShowLookAnswer = false;
    }

    @Override
    public void onBackPressed()
    {
        if (isShowLookAnswer) {
            showQuesView();
        } else {
            super.onBackPressed();
        }
    }
}
