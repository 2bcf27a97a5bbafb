package com.valtaza.translator;

import com.valtaza.translator.databinding.FragmentTrlTranslateBinding;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Translates the typed text; the last translated text is kept.
 */
public abstract class TranslateFragment extends BaseNoModelFragment<FragmentTrlTranslateBinding> {
    public String mPrevContent;
}
