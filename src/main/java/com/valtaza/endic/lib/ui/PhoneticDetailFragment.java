/*
 * Shows one phonetic symbol with its image, description and sample words. The user can step to the
 * previous or next symbol, play the symbol's sound, or play any sample word. The symbol string
 * from the arguments is the key: PhoneticProvider turns it into a PhoneticDetail, and
 * PhoneticSelector supplies its neighbours and says whether they exist. Two players are used,
 * EnAudioPlayer for the symbol and Pronouncer for the sample words. Each is fetched with its
 * listener on first use, then stopped and cleared when the view is destroyed, so the next use
 * registers a listener again.
 */
package com.valtaza.endic.lib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticDetailBinding;
import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.PhoneticProvider;
import com.valtaza.endic.lib.model.PhoneticSelector;
import com.valtaza.endic.lib.model.Pronouncer;
import com.valtaza.endic.lib.model.bean.PhoneticDetail;
import com.valtaza.endic.lib.ui.adapter.PhoneticWordSampleAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FastClickUtil;

public class PhoneticDetailFragment extends BaseNoModelFragment<FragmentEdPhoneticDetailBinding> {
    private String mCurShowPhonetic;
    private PhoneticDetail mCurShowPhoneticDetail;
    private EnAudioPlayer mAudioPlayer;
    private Pronouncer mPronouncer;
    PhoneticWordSampleAdapter mWordSampleAdapter;
    /**
     * The sample whose word was last sent to the Pronouncer.
     */
    PhoneticDetail.WordSample mPlayingWord;

    public static PhoneticDetailFragment newInstance(@NonNull String phonetic) {
        PhoneticDetailFragment fragment = new PhoneticDetailFragment();
        Bundle args = new Bundle();
        args.putString("data", phonetic);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_phonetic_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        Bundle arguments = getArguments();
        if (arguments == null)
            return;
        mCurShowPhonetic = arguments.getString("data");
        // With no symbol nothing is wired up, so the screen stays blank and its buttons do
        // nothing.
        if (TextUtils.isEmpty(mCurShowPhonetic))
            return;
        mCurShowPhoneticDetail = PhoneticProvider.getPhoneticDetail(mCurShowPhonetic);

        //init listeners
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.previousView.setOnClickListener(this);
        mDataBinding.nextView.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvWordSample.setLayoutManager(layoutManager);
        mWordSampleAdapter = new PhoneticWordSampleAdapter();
        // Only the play icon inside a row is registered, so every child click means play that
        // row's word.
        mWordSampleAdapter.addChildClickViewIds(R.id.iv_play_phonetic);
        mWordSampleAdapter.setOnItemChildClickListener(this);
        mDataBinding.rvWordSample.setAdapter(mWordSampleAdapter);

        // Runs after the adapter is created, because updateViewContent fills it.
        updateViewContent(mCurShowPhoneticDetail);
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        super.onItemChildClick(adapter, view, position);
        PhoneticDetail.WordSample wordSample = mWordSampleAdapter.getItem(position);
        playWordAudio(wordSample);
    }

    private void playWordAudio(PhoneticDetail.WordSample wordSample) {
        mPlayingWord = wordSample;
        // The Pronouncer is fetched and given this fragment's listener once. Later taps reuse it
        // until onDestroyView clears it.
        if (mPronouncer == null) {
            mPronouncer = Pronouncer.getInstance();
            mPronouncer.setListener(new PhoneticSamplePlayListener(this));
        }
        mPronouncer.playByEn(wordSample.content);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.ivPlay) {
            // Only the symbol's play button is guarded against rapid taps; sample rows and
            // navigation are not.
            if (!FastClickUtil.isFastClick())
                playPhoneticAudio();
        } else if (v == mDataBinding.previousView) {
            previous();
        } else if (v == mDataBinding.nextView) {
            next();
        }
    }

    private void previous() {
        String previous = PhoneticSelector.getInstance().getPre(mCurShowPhonetic);
        // An empty answer means there is no earlier symbol, so the current one stays shown.
        if (TextUtils.isEmpty(previous))
            return;
        mCurShowPhonetic = previous;
        mCurShowPhoneticDetail = PhoneticProvider.getPhoneticDetail(mCurShowPhonetic);
        updateViewContent(mCurShowPhoneticDetail);
    }

    private void next() {
        String next = PhoneticSelector.getInstance().getNext(mCurShowPhonetic);
        if (TextUtils.isEmpty(next))
            return;
        mCurShowPhonetic = next;
        mCurShowPhoneticDetail = PhoneticProvider.getPhoneticDetail(mCurShowPhonetic);
        updateViewContent(mCurShowPhoneticDetail);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base cleanup. Both players are stopped, so no sound continues once the
        // screen's views are gone.
        stopPhoneticAudio();
        stopWordAudio();
    }

    private void stopWordAudio() {
        if (mPronouncer != null) {
            mPronouncer.stop();
            mPronouncer = null;
        }
    }

    private void stopPhoneticAudio() {
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
            mAudioPlayer = null;
        }
    }

    private void playPhoneticAudio() {
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new PhoneticDetailAudioListener(this));
        }
        mAudioPlayer.playPhonetic(mCurShowPhoneticDetail.title);
    }

    private void updateViewContent(@NonNull PhoneticDetail detail) {
        // Scrolls back to the top, so a newly shown symbol starts at its heading rather than where
        // the last one was scrolled to.
        mDataBinding.scrollView.scrollTo(0, 0);
        mDataBinding.tvPhonetic.setText("[" + detail.title + "]");
        // The image is looked up by the detail's id, not by its title.
        mDataBinding.ivPhonetic.setImageBitmap(PhoneticProvider.getPhoneticImg(detail.id));
        mDataBinding.tvDesc.setText(detail.desc);
        mWordSampleAdapter.setNewInstance(detail.wordBeans);
        // The buttons are disabled at either end of the sequence. For example, on the first symbol
        // hasPre is false, so the previous view cannot be clicked.
        boolean hasPre = PhoneticSelector.getInstance().hasPre(mCurShowPhonetic);
        boolean hasNext = PhoneticSelector.getInstance().hasNext(mCurShowPhonetic);
        mDataBinding.previousView.setEnabled(hasPre);
        mDataBinding.nextView.setEnabled(hasNext);
    }
}
