/*
 * Daily-learning screen that shows a word with its British and American phonetics and a vertical
 * list of candidate words to pick from. LearnWordPresenter supplies each question through
 * onGetWord and the verdict through onSelOption. The presenter plays a pronunciation when a
 * phonetic icon is tapped and when a new word appears. On onFinishAllWord, the error ids and total
 * go to TestRetActivity under LEARN_WORD and this screen closes.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.LayoutEdLearnWordBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.util.EnDicUtil;
import com.valtaza.endic.lib.ui.adapter.LearnWordAdapter;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;
import java.util.List;

import app.tasks.DispatchTask;
import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

/**
 * 每日学单词页
 */
public class LearnWordActivity extends BaseTestActivity<LearnWordPresenter> implements IBaseTest1View {

    private LearnWordAdapter mAdapter;
    private LayoutEdLearnWordBinding mSubBinding;

    /**
     * The "type" and "data" keys are read back in createPresenter; both must stay in sync.
     */
    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> wordIdList) {
        Intent intent = IntentUtil.getIntent(context, LearnWordActivity.class);
        intent.putExtra("type", isSteadyErr);
        intent.putExtra("data", wordIdList);
        context.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_daily_learn);
    }

    @Override
    public View getQuesView() {
        // initSubView must run after inflate because it attaches click listeners to views of
        // mSubBinding.
        mSubBinding = LayoutEdLearnWordBinding.inflate(getLayoutInflater(), null, false);
        initSubView();
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rv) {
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The spacing between option rows comes from LearnWordSpaceDecoration, not from the item
        // layout.
        rv.addItemDecoration(new LearnWordSpaceDecoration(this));
        LearnWordAdapter adapter = new LearnWordAdapter();
        mAdapter = adapter;
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
    }

    private void initSubView() {
        mSubBinding.ivEn.setOnClickListener(this);
        mSubBinding.ivAm.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        // The base class handles its own clicks first; only the two phonetic icons are handled
        // here, each playing its own accent.
        super.onClickCallback(v);
        if (v == mSubBinding.ivEn) {
            mPresenter.playByEn();
        } else if (v == mSubBinding.ivAm) {
            mPresenter.playByAm();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Sets the selected flag on the tapped EnWord itself and redraws only that row, then the
        // presenter judges the word.
        EnWord word = mAdapter.getItem(position);
        word.setSelected(true);
        adapter.notifyItemChanged(position);
        mPresenter.selOption(word);
    }

    @Override
    public void onGetWord(EnWord correctWord, List<EnWord> options) {
        mSubBinding.tvWord.setText(correctWord.word_name);
        mSubBinding.tvEnPh.setText(EnDicUtil.getWordPhEn(correctWord));
        mSubBinding.tvAmPh.setText(EnDicUtil.getWordPhAm(correctWord));
        // selectedWord holds the correct word so the adapter can compare each row against it. It
        // is set before setNewInstance so the new rows bind with it.
        mAdapter.selectedWord = correctWord;
        mAdapter.setNewInstance(options);
        showQuesView();
        // The British pronunciation plays automatically with every new question.
        mPresenter.playByEn();
    }

    @Override
    public void onSelOption(boolean result, EnWord correctWord) {
        String tip = result ? getString(R.string.right) : getString(R.string.wrong);
        // Half a second after a pick, posts a DispatchTask with the tip and code 14.
        // FillWordActivity waits one second instead.
        mDataBinding.container.postDelayed(new DispatchTask(this, tip, 14, false), 500L);
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errIdList, int total) {
        TestRetActivity.start(this, EnPageType.LEARN_WORD, errIdList, total);
        finish();
    }

    @Override
    public LearnWordPresenter createPresenter() {
        Intent intent = getIntent();
        boolean isSteadyErr = intent.getBooleanExtra("type", false);
        // Defaults to false when no extra was set, so the presenter then reads today's learning
        // record.
        ArrayList<Integer> wordIdList = intent.getIntegerArrayListExtra("data");
        return new LearnWordPresenter(isSteadyErr, wordIdList);
    }

    @Override
    public IView getIView() {
        return this;
    }

}
