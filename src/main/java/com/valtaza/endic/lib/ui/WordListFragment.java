/*
 * Shows one category of words: all, not learned, learned, starred or wrong. Each item can be
 * starred, pronounced or expanded. The presenter supplies the word count and clears a category's
 * stored data, then reports back through onGetWordsNum and onDataCleared. The category is kept in
 * the fragment's arguments and restored in onCreate. The presenter is built from that category,
 * and the adapter filters by it.
 */
package com.valtaza.endic.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdWordListBinding;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.adapter.WordListAdapter;
import com.valtaza.endic.lib.ui.constant.WordListType;

import java.util.ArrayList;

import app.provider.CommonItemProvider;
import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.view.StkAdapterLoadMoreEmptyView;

public class WordListFragment extends BaseMvpFragment<WordListPresenter, FragmentEdWordListBinding> implements WordListView {
    /**
     * Request code used when opening the explanation screen. onActivityResult matches on it to
     * handle the returned word.
     */
    private static final int REQ_LISTEN_STAR = 1;

    private WordListType mListType = WordListType.ALL;
    private WordListAdapter mAdapter;
    private String title;

    /**
     * Sets the fields directly and also stores them as arguments. The system rebuilds fragments
     * with the no-argument constructor, so only the arguments survive recreation.
     */
    public static WordListFragment newInstance(@NonNull WordListType listType, String title) {
        WordListFragment fragment = new WordListFragment();
        fragment.title = title;
        fragment.mListType = listType;
        Bundle args = new Bundle();
        args.putSerializable("type", listType);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the category and title from the arguments, which are the only copy that exists
        // after the system recreates the fragment.
        mListType = (WordListType) requireArguments().getSerializable("type");
        title = requireArguments().getString("title");
    }

    public void clearAllData() {
        // rv中没有数据，则不弹窗
        if (mAdapter == null || mAdapter.getRealDataCount() == 0) {
            return;
        }
        String msg = getString(R.string.ed_clear_title);
        // The confirm dialog's body text depends on the category, and the confirm action asks the
        // presenter to clear that category.
        String content = getContent();
        String sure = getString(R.string.ed_sure);
        String cancel = getString(R.string.ed_cancel);
        DialogUtil.asConfirm(getContext(), msg, content, sure, cancel, () -> mPresenter.clearAllDataByType(), null, false);
    }

    private String getContent() {
        // STARED and ERR have their own messages. Every other category, including ALL and
        // NO_LEARNED, falls back to the learned-words message.
        switch (mListType) {
            case STARED:
                return getString(R.string.ed_clear_star_tip);
            case ERR:
                return getString(R.string.ed_clear_err_tip);
            default:
                return getString(R.string.ed_clear_learned_tip);
        }
    }

    public WordListType getListType() {
        return mListType;
    }

    public String getTitle() {
        return title;

    }

    @Override
    public void initData() {
        // Requests the count only. The presenter answers through onGetWordsNum, which sets the
        // counter text and the empty view.
        mPresenter.getWordsNum();
    }

    @Override
    public void initView() {
        Context context = getContext();
        LinearLayoutManager rvLm = new LinearLayoutManager(context);
        mDataBinding.rvWordList.setLayoutManager(rvLm);
        mDataBinding.rvWordList.addItemDecoration(new ListSpaceDecoration());
        mAdapter = new WordListAdapter(1);
        // The adapter receives the same category as the presenter, so the list it loads matches
        // the count that is shown.
        mAdapter.listType = mListType;
        mAdapter.addItemProvider(new CommonItemProvider(2));
        mAdapter.getLoadMoreModule().setLoadMoreView(new StkAdapterLoadMoreEmptyView());
        mAdapter.addChildClickViewIds(R.id.iv_item_star, R.id.iv_item_pronounce, R.id.iv_item_expand);
        // A single handler serves the star, pronounce and expand icons and tells them apart by
        // view id. Positions with no item are ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, pos) -> {
            EnWord word = mAdapter.getItem(pos);
            if (word == null) {
                return;
            }

            int id = view.getId();
            if (id == R.id.iv_item_star) {
                // Flips the starred flag and redraws only that row. Passing a payload rebinds the
                // row with that payload instead of without one.
                word.setStared(!word.isStared());
                mAdapter.notifyItemChanged(pos, Boolean.FALSE);
            } else if (id == R.id.iv_item_pronounce) {
                Pronouncer.getInstance().playByEn(word.word_name);
            } else if (id == R.id.iv_item_expand) {
                // Opens the explanation screen for a result, so a change made there comes back
                // through onActivityResult.
                LookExplainActivity.start(WordListFragment.this, word, REQ_LISTEN_STAR);
            }
        });
        // Loading of the first page starts before the adapter is attached to the RecyclerView.
        mAdapter.reqFirstPageData(null);
        mDataBinding.rvWordList.setAdapter(mAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the explanation request is handled. Other request codes are
        // passed to the superclass.
        if (resultCode == Activity.RESULT_OK && requestCode == REQ_LISTEN_STAR) {
            if (data != null) {
                EnWord word = (EnWord) data.getSerializableExtra("data");
                if (word == null) {
                    return;
                }
                // Only the starred list drops the returned word, because it only lists starred
                // words. The count is then taken from the adapter's remaining real items and not
                // fetched from the presenter again.
                if (mListType == WordListType.STARED) {
                    if (mAdapter != null) {
                        mAdapter.remove(word);
                        onGetWordsNum(mAdapter.getRealDataCount(), mListType);
                    }
                }
            }
        }
    }

    @Override
    public void onGetWordsNum(int wordsNum, WordListType listType) {
        mDataBinding.tvWordNum.setText(getString(R.string.ed_word_count, wordsNum));
        // The empty view shows whenever the count is zero or below, and the list area is never
        // hidden.
        mDataBinding.llEmpty.setVisibility(wordsNum > 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onDataCleared() {
        // Setting a null list empties the adapter after the presenter has removed the stored data.
        mAdapter.setNewInstance(null);
    }

    @Override
    public int onCreate() {
        // Returns the layout resource id that the base fragment inflates into mDataBinding.
        return R.layout.fragment_ed_word_list;
    }

    @Override
    public WordListPresenter createPresenter() {
        // The presenter needs the category, so mListType must already hold the right value when
        // this is called.
        return new WordListPresenter(mListType);
    }

    @Override
    public IView getIView() {
        return this;
    }
}
