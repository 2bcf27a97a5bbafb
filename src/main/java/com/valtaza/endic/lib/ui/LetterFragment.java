/*
 * Shows the alphabet from LetterProvider as a two-column grid and plays a letter's sound when its
 * cell is tapped. The shared EnAudioPlayer is fetched on the first tap only, with a
 * LetterPlayListener given this fragment. The player is released when the view is destroyed.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdLetterBinding;
import com.valtaza.endic.lib.model.EnAudioPlayer;
import com.valtaza.endic.lib.model.LetterProvider;
import com.valtaza.endic.lib.model.bean.Letter;
import com.valtaza.endic.lib.ui.adapter.LetterAdapter;

import app.provider.CommonItemProvider;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class LetterFragment extends BaseNoModelFragment<FragmentEdLetterBinding> {

    LetterAdapter mLetterAdapter;
    /**
     * Set to the tapped letter before playback starts.
     */
    Letter mPlayingLetter;
    private EnAudioPlayer mAudioPlayer;

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_letter;
    }

    @Override
    public void initView() {
        // Reports an event stat using the title view.
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.mbTitle);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rv.setLayoutManager(layoutManager);
        LetterAdapter adapter = new LetterAdapter(2);
        adapter.addItemProvider(new CommonItemProvider(0));
        mLetterAdapter = adapter;
        adapter.setOnItemClickListener(this);
        adapter.setNewInstance(LetterProvider.getLetters());
        mDataBinding.rv.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Letter letter = mLetterAdapter.getItem(position);
        playLetter(letter);
    }

    private void playLetter(Letter letter) {
        mPlayingLetter = letter;
        // The player and listener are set up once, on first use. stopLetter does not clear
        // mAudioPlayer, so a later tap reuses the same reference without setting the listener
        // again.
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new LetterPlayListener(this));
        }
        mAudioPlayer.playLetter(letter);
    }

    private void stopLetter() {
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

    @Override
    public void onDestroyView() {
        // Releasing here, after the base cleanup, stops audio when the screen's view goes away,
        // not only when the fragment ends.
        super.onDestroyView();
        stopLetter();
    }
}
