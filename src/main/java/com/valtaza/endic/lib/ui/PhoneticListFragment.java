/*
 * Shows the phonetic categories as a vertical list filled from PhoneticProvider, and opens the
 * detail screen for a symbol when a click reaches this fragment from a PhoneticAdapter.
 */
package com.valtaza.endic.lib.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valtaza.endic.lib.R;
import com.valtaza.endic.lib.databinding.FragmentEdPhoneticListBinding;
import com.valtaza.endic.lib.model.PhoneticProvider;
import com.valtaza.endic.lib.ui.adapter.PhoneticAdapter;
import com.valtaza.endic.lib.ui.adapter.PhoneticCategoryAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class PhoneticListFragment extends BaseNoModelFragment<FragmentEdPhoneticListBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_phonetic_list;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.rvPhoneticCategory.setLayoutManager(layoutManager);
        PhoneticCategoryAdapter adapter = new PhoneticCategoryAdapter();
        // The fragment itself is the listener, so item clicks arrive in onItemClickCallback.
        adapter.setOnItemClickListener(this);
        // The data is set before the adapter is attached, so the first layout pass already has
        // every category.
        adapter.setNewInstance(PhoneticProvider.getPhoneticCategories());
        mDataBinding.rvPhoneticCategory.setAdapter(adapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicks from any other adapter type are ignored; for a PhoneticAdapter the string at the
        // clicked position is passed to PhoneticDetailActivity.
        if (adapter instanceof PhoneticAdapter) {
            String item = ((PhoneticAdapter) adapter).getItem(position);
            PhoneticDetailActivity.start(getContext(), item);
        }
    }
}
