/*
 * Shows two phonetic symbols side by side with text comparing them, and plays the sound of
 * whichever symbol is tapped. The PhoneticCompare comes from the fragment arguments. On the first
 * tap, the shared EnAudioPlayer is fetched and given a PhoneticCompareAudioListener, and it is
 * released when the view is destroyed. mIvPlayingView tracks which play icon belongs to the sound
 * in progress.
 */
package com.valtaza.endic.lib.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticCompareDetailBinding;
import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.bean.PhoneticCompare;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PhoneticCompareDetailFragment extends BaseNoModelFragment<FragmentEdPhoneticCompareDetailBinding> {
    private PhoneticCompare mPhoneticCompare;
    /**
     * Package-visible play icon of the symbol that was last tapped.
     */
    ImageView mIvPlayingView;
    private EnAudioPlayer mAudioPlayer;

    public static PhoneticCompareDetailFragment newInstance(@NonNull PhoneticCompare phoneticCompare) {
        PhoneticCompareDetailFragment fragment = new PhoneticCompareDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", phoneticCompare);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_phonetic_compare_detail;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        Bundle arguments = getArguments();
        if (arguments != null) {
            PhoneticCompare phoneticCompare = (PhoneticCompare) arguments.getSerializable("data");
            if (phoneticCompare != null) {
                mPhoneticCompare = phoneticCompare;
                // Titles are wrapped in square brackets, so a title "a" shows as "[a]".
                mDataBinding.tvPhonetic1.setText("[" + phoneticCompare.phonetic1.title + "]");
                mDataBinding.tvPhonetic2.setText("[" + phoneticCompare.phonetic2.title + "]");
                mDataBinding.tvCompareContent.setText(phoneticCompare.compareContent);
                // Click listeners are set only when data exists, so onClickCallback can rely on
                // mPhoneticCompare being set.
                mDataBinding.phonetic1View.setOnClickListener(this);
                mDataBinding.phonetic2View.setOnClickListener(this);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.phonetic1View) {
            playAudio(mPhoneticCompare.phonetic1.title, mDataBinding.ivPlayPhonetic1);
        } else if (v == mDataBinding.phonetic2View) {
            playAudio(mPhoneticCompare.phonetic2.title, mDataBinding.ivPlayPhonetic2);
        }
    }

    private void stopAudio() {
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

    private void playAudio(@NonNull String phonetic, @NonNull ImageView view) {
        // Switching to the other symbol resets the old icon to the play drawable. Tapping the same
        // symbol again leaves its icon as it is.
        if (mIvPlayingView != null && mIvPlayingView != view) {
            mIvPlayingView.setImageResource(R.drawable.ic_ed_phonetic_play);
        }
        mIvPlayingView = view;
        // The player and its listener are set up once, on the first tap, and reused after that.
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new PhoneticCompareAudioListener(this));
        }
        mAudioPlayer.playPhonetic(phonetic);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player after the view is gone, so audio does not outlive the screen.
        stopAudio();
    }
}
