/*
 * Screen for a fill-in-the-blank quiz: the middle letters of a word are hidden, and the user picks
 * the missing segment from a three-column grid of options. The activity only renders.
 * FillWordPresenter builds the word list, the blank and the options, then calls back onGetOptions
 * for each question, onSelOption after a pick and onFinishAllWord at the end. onFinishAllWord
 * passes the error ids and total to TestRetActivity. The extras written by start are read back in
 * createPresenter under the same keys.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.provider.MultiTypeProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.LayoutEdFillWordBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.FillWordAdapter;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;
import java.util.List;

import app.tasks.DispatchTask;
import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

/**
 * 学习后的填词题
 */
public class FillWordActivity extends BaseTestActivity<FillWordPresenter> implements FillWordView {

    private LayoutEdFillWordBinding mSubBinding;
    private FillWordAdapter mAdapter;

    /**
     * The "type" and "data" keys must match the ones read in createPresenter. When isSteadyErr is
     * true the presenter loads exactly wordIdList; otherwise it takes words from all learned
     * words.
     */
    public static void start(Context context, boolean isSteadyErr, ArrayList<Integer> wordIdList) {
        Intent intent = IntentUtil.getIntent(context, FillWordActivity.class);
        intent.putExtra("type", isSteadyErr);
        intent.putExtra("data", wordIdList);
        context.startActivity(intent);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_fill_word);
    }

    @Override
    public View getQuesView() {
        // Inflated without a parent; the returned root is placed into the base screen's question
        // area.
        mSubBinding = LayoutEdFillWordBinding.inflate(getLayoutInflater(), null, false);
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rv) {
        rv.setLayoutManager(new GridLayoutManager(this, 3));
        // The grid's span count of 3 is also passed to the adapter, so both lay out options three
        // per row.
        FillWordAdapter adapter = new FillWordAdapter(3);
        adapter.addItemProvider(new MultiTypeProvider(adapter, 0));
        mAdapter = adapter;
        adapter.setOnItemClickListener(this);
        rv.setAdapter(adapter);
    }

    @Override
    public void onGetOptions(@NonNull EnWord word, @NonNull String rightCharStr, @NonNull List<String> options) {
        // Shows the word with the segment replaced by one underscore. For "orange", the start is
        // 6/2-1 = 2 and the segment is "an", so the word reads "or_ge".
        mSubBinding.tvWord.setText(FillWordPresenter.fillBlank(word.word_name, rightCharStr, "_"));
        // hint takes the correct segment and answer is cleared so no earlier choice is drawn. Both
        // are set before setNewInstance so the new cells bind with them.
        mAdapter.hint = rightCharStr;
        mAdapter.answer = null;
        mAdapter.setNewInstance(options);
        showQuesView();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Stores the picked text on the adapter and redraws only that cell so it shows the choice,
        // then the presenter judges it.
        String answer = mAdapter.getItem(position);
        mAdapter.answer = answer;
        mAdapter.notifyItemChanged(position);
        mPresenter.selOption(answer);
    }

    @Override
    public void onSelOption(boolean result, String wordAfterReplace) {
        String tip = result ? getString(R.string.right) : getString(R.string.wrong);
        mSubBinding.tvWord.setText(wordAfterReplace);
        // Shows the word with the picked text filled in. One second later it posts a DispatchTask
        // with the right/wrong tip and code 13.
        mDataBinding.container.postDelayed(new DispatchTask(this, tip, 13, false), 1000L);
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errIdList, int total) {
        // finish removes this quiz from the back stack, so pressing back on the result screen does
        // not return here.
        TestRetActivity.start(this, EnPageType.FILL_WORD, errIdList, total);
        finish();
    }

    @Override
    public FillWordPresenter createPresenter() {
        Intent intent = getIntent();
        // Defaults to false when the extra is absent. wordIdList is passed on as read, even if
        // null.
        boolean isSteadyErr = intent.getBooleanExtra("type", false);
        ArrayList<Integer> wordIdList = intent.getIntegerArrayListExtra("data");
        return new FillWordPresenter(isSteadyErr, wordIdList);
    }

    @Override
    public IView getIView() {
        return this;
    }
}
