/*
 * Shows the recognised text taken from the host activity's EXTRA_CONTENT extra. The copy button
 * puts the text on the clipboard and confirms with a toast.
 */
package com.valtaza.galrilia;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.galrilia.databinding.FragmentOcrRetBinding;

import app.dispatch3.DelegatingRunnable;
import stark.common.basic.base.BaseNoModelFragment;

/**
 * The recognised text, with a copy button.
 */
public class GalriLiaRetFragment extends BaseNoModelFragment<FragmentOcrRetBinding> {
    private String mContent;

    @Override
    public int onCreate() {
        return R.layout.fragment_ocr_ret;
    }

    @Override
    public void initView() {
        // Read from the host's intent, so mContent is null unless the host was started with that
        // extra.
        mContent = requireActivity().getIntent().getStringExtra(GalriLiaRetActivity.EXTRA_CONTENT);
        mDataBinding.btnCopy.setOnClickListener(v -> {
            ClipboardUtils.copyText(mContent);
            ToastUtils.showShort(R.string.ocr_copied);
        });
        mDataBinding.tvContent.post(new DelegatingRunnable(this, 3));
    }

    @Override
    public void initData() {
    }

    /**
     * Puts the stored text into tvContent and relies on initView having set mContent.
     */
    public static void runPostedTask(GalriLiaRetFragment fragment) {
        fragment.mDataBinding.tvContent.setText(fragment.mContent);
    }
}
