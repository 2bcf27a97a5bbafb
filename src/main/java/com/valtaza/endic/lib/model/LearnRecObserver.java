/*
 * Reacts to LiveData updates by dispatching on kind to a screen or manager, casting target to the
 * type that kind expects. Study-record kinds store the new record, and the two presenters load
 * their words the first time a non-null record arrives. The wrong-word kinds ignore the value and
 * rebuild their lists from the error word ids held by EnDataManager, while kind 11 receives a user
 * and reuses ObserverDispatcher.showUser.
 */
package com.valtaza.endic.lib.model;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.LearnWordPresenter;
import com.valtaza.endic.lib.ui.RememberWordPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import flc.ast.activity.WrongDetailsActivity;
import flc.ast.activity.WrongQuestionActivity;
import flc.ast.databinding.ActivityWrongDetailsBinding;
import flc.ast.databinding.ActivityWrongQuestionBinding;
import flc.ast.fragment.HomeFragment;
import flc.ast.databinding.FragmentTranBinding;
import flc.ast.fragment.TranFragment;
import listener.HomeInitListener;
import stark.common.basic.utils.RandomUtil;

/**
 * Observer of today's study record (or, kind 11, of the user). kind picks the owner:
 * 0 EnDataManager, 1 LearnWordPresenter, 2 RememberWordPresenter, 5 WrongDetailsActivity,
 * 6 WrongQuestionActivity, 9 the home page (HomeInitListener), 11 TranFragment.
 */
public final class LearnRecObserver implements Observer<Object> {
    /**
     * Cast in onChanged to the type kind selects; a mismatch raises ClassCastException.
     */
    public final Object target;
    public final int kind;

    public LearnRecObserver(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Kinds without a case, such as 3 or 7, do nothing.
        switch (kind) {
            case 0: {
                EnDataManager manager = (EnDataManager) target;
                manager.todayLearnRec = (DayLearnRec) value;
                // The record is stored before this check, so insertOrUpdateTodayLearnRec runs with
                // todayLearnRec already null.
                if (value == null) {
                    manager.insertOrUpdateTodayLearnRec();
                }
                break;
            }
            case 1: {
                LearnWordPresenter presenter = (LearnWordPresenter) target;
                // first is read before the assignment, so loading happens once: null, then recA
                // loads words, and a later recB only replaces the record. A null first value keeps
                // first true for the next update.
                boolean first = presenter.mDayLearnRec == null;
                presenter.mDayLearnRec = (DayLearnRec) value;
                if (first && value != null) {
                    presenter.loadWordList();
                }
                break;
            }
            case 2: {
                RememberWordPresenter presenter = (RememberWordPresenter) target;
                // Same first-arrival rule as kind 1.
                boolean first = presenter.mDayLearnRec == null;
                presenter.mDayLearnRec = (DayLearnRec) value;
                if (first && value != null) {
                    presenter.loadWordList();
                }
                break;
            }
            case 5:
                // The value is ignored; the list is rebuilt from the stored error word ids.
                showWrongDetails((WrongDetailsActivity) target);
                break;
            case 6:
                showWrongWords((WrongQuestionActivity) target);
                break;
            case 9:
                // The record, possibly null, goes to HomeFragment through the listener's fragment
                // field.
                HomeFragment.showTodayPlan((HomeFragment) ((HomeInitListener) target).fragment, (DayLearnRec) value);
                break;
            case 11: {
                TranFragment fragment = (TranFragment) target;
                FragmentTranBinding binding = (FragmentTranBinding) fragment.mDataBinding;
                ObserverDispatcher.showUser(fragment, value, binding.ivUserCenter, binding.ivUserLevel);
                break;
            }
        }
    }

    /**
     * A null or empty id list returns a new empty list without querying the database.
     */
    private static List<EnWord> loadErrWords() {
        List<Integer> ids = EnDataManager.getInstance().getErrWordIdList();
        return ids == null || ids.isEmpty() ? new ArrayList<>() : EnDbHelper.getWordByIds(ids);
    }

    private static void showWrongWords(WrongQuestionActivity activity) {
        List<EnWord> list = WrongQuestionActivity.getListShow(activity);
        // The activity's list is cleared and refilled in place rather than replaced, then handed
        // to the adapter.
        list.clear();
        list.addAll(loadErrWords());
        WrongQuestionActivity.getQueAdapter(activity).setList(list);
        ActivityWrongQuestionBinding binding = (ActivityWrongQuestionBinding) activity.mDataBinding;
        binding.rvWrongList.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        binding.tvNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Four meanings to pick from for the wrong word at WrongDetailsActivity.position (heard by its sound button).
     */
    private static void showWrongDetails(WrongDetailsActivity activity) {
        List<EnWord> list = WrongDetailsActivity.getListShow(activity);
        list.clear();
        list.addAll(loadErrWords());
        int pos = WrongDetailsActivity.position;
        // An out-of-range position leaves the option texts unchanged, though the list has already
        // been refilled.
        if (pos < 0 || pos >= list.size()) {
            return;
        }
        EnWord word = list.get(pos);
        ActivityWrongDetailsBinding binding = (ActivityWrongDetailsBinding) activity.mDataBinding;
        // Up to 30 words other than this one are shuffled and the first three kept as wrong
        // options; with only two available, options holds three words and the fourth view gets an
        // empty text.
        List<EnWord> others = RandomUtil.randomSortList(EnDbHelper.getLimitWords(Collections.singletonList(word.id), 30));
        List<EnWord> options = new ArrayList<>(others.subList(0, Math.min(3, others.size())));
        options.add(word);
        options = RandomUtil.randomSortList(options);
        TextView[] views = {binding.tvWrongOptionA, binding.tvWrongOptionB, binding.tvWrongOptionC, binding.tvWrongOptionD};
        for (int i = 0; i < views.length; i++) {
            EnWord.Mean mean = i < options.size() ? options.get(i).getFirstMean() : null;
            views[i].setText(mean == null ? "" : mean.getMeanStr());
        }
    }
}
