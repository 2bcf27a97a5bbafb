/*
 * Lists phonetic comparisons in two 2-column grids, one for vowels and one for consonants. Each
 * grid has its own PhoneticCompareAdapter, loaded from PhoneticProvider. Both adapters report item
 * clicks to this fragment, and a tap opens PhoneticCompareDetailActivity for the tapped pair.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticCompareBinding;
import com.valtaza.endic.lib.model.PhoneticProvider;
import com.valtaza.endic.lib.model.bean.PhoneticCompare;
import com.valtaza.endic.lib.ui.adapter.PhoneticCompareAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PhoneticCompareFragment extends BaseNoModelFragment<FragmentEdPhoneticCompareBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_phonetic_compare;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvVowel.setLayoutManager(layoutManager);
        PhoneticCompareAdapter vowelAdapter = new PhoneticCompareAdapter();
        vowelAdapter.setOnItemClickListener(this);
        vowelAdapter.setNewInstance(PhoneticProvider.getVowelCompares());
        mDataBinding.rvVowel.setAdapter(vowelAdapter);

        // A RecyclerView needs its own layout manager, so a new one is made for the consonant
        // list.
        layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.rvConsonant.setLayoutManager(layoutManager);
        PhoneticCompareAdapter consonantAdapter = new PhoneticCompareAdapter();
        consonantAdapter.setOnItemClickListener(this);
        consonantAdapter.setNewInstance(PhoneticProvider.getConsonantCompares());
        mDataBinding.rvConsonant.setAdapter(consonantAdapter);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item is looked up in the adapter that is passed in, so the same callback serves both
        // grids.
        PhoneticCompare phoneticCompare = (PhoneticCompare) adapter.getItem(position);
        PhoneticCompareDetailActivity.start(getContext(), phoneticCompare);
    }

    @Override
    public void initData() {

    }
}
