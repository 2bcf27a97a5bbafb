/*
 * Runs the "pick the English word for a Chinese meaning" test. The presenter supplies each
 * question and checks answers. The activity shows the meaning, lists the candidate words and shows
 * a right or wrong tip after a choice. When the words run out it opens the result screen. The
 * practice flag and the word IDs travel through the launch intent into the presenter.
 */
package com.valtaza.endic.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.LayoutEdZwSelWordBinding;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.ZwSelWordAdapter;
import com.valtaza.endic.lib.ui.base.BaseTestActivity;
import com.valtaza.endic.lib.ui.base.IBaseTest1View;
import com.valtaza.endic.lib.ui.constant.EnPageType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;
import app.tasks.DispatchTask;

public class ZwSelWordActivity extends BaseTestActivity<WordTestPresenter> implements IBaseTest1View {

    /**
     * Packs the practice flag under "type" and the word IDs under "data". createPresenter reads
     * them back using the same keys.
     */
    public static void start(Context context, boolean isPractice, ArrayList<Integer> ids) {
        Intent intent = IntentUtil.getIntent(context, ZwSelWordActivity.class);
        intent.putExtra("type", isPractice);
        intent.putExtra("data", ids);
        context.startActivity(intent);
    }

    @Override
    public WordTestPresenter createPresenter() {
        Intent intent = getIntent();
        // If the extra is missing, the test runs in non-practice mode, and the ID list can be
        // null.
        boolean isPractice = intent.getBooleanExtra("type", false);
        ArrayList<Integer> ids = intent.getIntegerArrayListExtra("data");
        return new WordTestPresenter(isPractice, ids);
    }

    @Override
    public IView getIView() {
        return this;
    }

    /**
     * Created in initRvOption. It holds the current options and the correct word.
     */
    private ZwSelWordAdapter mAdapter;
    /**
     * Set in getQuesView. onGetWord writes the meaning into it, so the question view must be
     * created before the first word arrives.
     */
    private LayoutEdZwSelWordBinding mSubBinding;

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_zw_sel_word);
    }

    @Override
    public View getQuesView() {
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.layout_ed_zw_sel_word, null, false);
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rvOption) {
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        // Each option row gets a bottom gap taken from the option-space dimension.
        rvOption.addItemDecoration(new ZwSelWordSpaceDecoration(this));
        mAdapter = new ZwSelWordAdapter();
        // The activity itself handles clicks, and the click arrives in onItemClickCallback.
        mAdapter.setOnItemClickListener(this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errWordIds, int totalWordNum) {
        // The wrong-word IDs and the total are passed on for the result screen. Finishing
        // afterwards keeps Back from returning to a completed test.
        TestRetActivity.start(this, EnPageType.ZW_SEL_WORD,
                errWordIds, totalWordNum);
        finish();
    }

    @Override
    public void onGetWord(EnWord curWord, List<EnWord> options) {
        // A word with no first meaning shows an empty prompt instead of failing.
        String mean = curWord.getFirstMean() != null ? curWord.getFirstMean().getMeanStr() : "";
        mSubBinding.tvMean.setText(mean);
        // The correct word is set before the new options are bound, so the rows are drawn against
        // the current question.
        mAdapter.selectedWord = curWord;
        mAdapter.setNewInstance(options);
        showQuesView();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter,
                                    @NonNull View view, int position) {
        EnWord option = mAdapter.getItem(position);
        // The choice is marked and only that row is redrawn before the presenter judges it.
        // onSelOption then gives the feedback.
        option.setSelected(true);
        adapter.notifyItemChanged(position);
        mPresenter.selOption(option);
    }

    @Override
    public void onSelOption(boolean isCorrect, EnWord selWord) {
        String tip = isCorrect ? getString(R.string.ed_tip_right) : getString(R.string.ed_tip_wrong);
        // The tip is posted 500 ms later, so the marked option is visible before the feedback
        // appears.
        mDataBinding.container.postDelayed(new DispatchTask(this, tip, 16, false), 500L);
    }
}
