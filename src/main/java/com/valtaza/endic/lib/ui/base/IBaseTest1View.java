package com.valtaza.endic.lib.ui.base;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

/**
 * A test that shows a word and lets the user pick one of several words.
 */
public interface IBaseTest1View extends IBaseTestView {

    void onGetWord(EnWord correctWord, List<EnWord> options);

    void onSelOption(boolean result, EnWord correctWord);
}
