/*
 * Base screen for word tests that pairs a shared layout with a presenter of type P. initView wires
 * the title bar, the subclass's question view and option list, and the answer panel's buttons;
 * initData then asks the presenter for the first word. The presenter drives the screen through the
 * IBaseTestView callbacks for progress, word details and star state, and clicks on the answer
 * panel go back to the presenter. The screen switches between a question panel and an answer
 * panel, and the isShowLookAnswer flag makes Back return to the questions before it closes the
 * screen.
 */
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

    /**
     * True while the answer panel was opened with showLookAnswer set, so Back only hides it
     * instead of leaving.
     */
    private boolean isShowLookAnswer = false;

    @Override
    public int onCreate()
    {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // Dark status bar text is set before the layout id is returned to the base class for
        // inflation.
        return R.layout.activity_ed_base_test;
    }

    @Override
    public void initView()
    {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        initTopTitle();
        initQues();
        initAnswer();
    }

    private void initAnswer()
    {
        mDataBinding.lookAnswer.playEnView.setOnClickListener(this);
        mDataBinding.lookAnswer.playAmView.setOnClickListener(this);
        mDataBinding.lookAnswer.extraView.setOnClickListener(this);
        mDataBinding.lookAnswer.ivStar.setOnClickListener(this);
    }

    private void initQues()
    {
        mDataBinding.tvLookAnswer.setOnClickListener(this);
        // The subclass supplies the question view, which goes into flContainer, and it also
        // configures the option list.
        mDataBinding.flContainer.addView(getQuesView());
        initRvOption(mDataBinding.rvOption);
    }

    private void initTopTitle()
    {
        mDataBinding.topTitle.ivBack.setOnClickListener((v) -> goBack(v));
        mDataBinding.topTitle.tvTitle.setText(getPageTitle());
    }

    /**
     * Routes clicks for every view registered with this activity as its listener: the look-answer
     * button, the two pronunciation buttons, the next button and the star.
     */
    @Override
    public void onClickCallback(View v)
    {
        if (v == mDataBinding.tvLookAnswer) {
            clickLookAnswer();
        } else if (v == mDataBinding.lookAnswer.playEnView) {
            mPresenter.playByEn();
        } else if (v == mDataBinding.lookAnswer.playAmView) {
            mPresenter.playByAm();
        } else if (v == mDataBinding.lookAnswer.extraView) {
            mPresenter.next();
        } else if (v == mDataBinding.lookAnswer.ivStar) {
            mPresenter.clickStar();
        }
    }

    private void goBack(View view)
    {
        onBackPressed();
    }

    public void clickLookAnswer()
    {
        // Shows the answer panel with the answer label as the page title, and lets Back return to
        // the question.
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
        // Progress is shown 1-based, for example the third of ten words reads 3/10.
        mDataBinding.tvProgress.setText(curIdx + "/" + count);
    }

    @Override
    public void onGetNextWord(@NonNull EnWord word)
    {
        mDataBinding.lookAnswer.tvWord.setText(word.word_name);
        mDataBinding.lookAnswer.tvPhEn.setText(EnDicUtil.getWordPhEn(word));
        mDataBinding.lookAnswer.tvPhAm.setText(EnDicUtil.getWordPhAm(word));
        mDataBinding.lookAnswer.tvMean.setText(EnDicUtil.getMeanStr(word.getMeanList(), "\n"));
    }

    @Override
    public void onWordStarOrNot(boolean isStar)
    {
        mDataBinding.lookAnswer.ivStar.setImageResource(isStar ? R.drawable.ic_ed_star_on : R.drawable.ic_ed_star_off);
    }

    /**
     * Hides the questions, shows the answer panel and puts explain in the title bar;
     * showLookAnswer decides whether Back goes back to the questions or closes the screen.
     */
    public void showExplain(String explain, boolean showLookAnswer)
    {
        mDataBinding.lookAnswer.getRoot().setVisibility(View.VISIBLE);
        mDataBinding.llQues.setVisibility(View.GONE);
        mDataBinding.topTitle.tvTitle.setText(explain);
        isShowLookAnswer = showLookAnswer;
    }

    public void showQuesView()
    {
        mDataBinding.lookAnswer.getRoot().setVisibility(View.GONE);
        mDataBinding.llQues.setVisibility(View.VISIBLE);
        // Puts back the page title that showExplain replaced.
        mDataBinding.topTitle.tvTitle.setText(getPageTitle());
        isShowLookAnswer = false;
    }

    @Override
    public void onBackPressed()
    {
        // The first Back press after opening the answer panel only returns to the questions.
        if (isShowLookAnswer) {
            showQuesView();
        } else {
            super.onBackPressed();
        }
    }
}
