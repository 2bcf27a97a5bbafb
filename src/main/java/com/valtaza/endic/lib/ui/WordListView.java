/*
 * Callbacks of the word list screen: a word count for a list type, and the data being cleared.
 */
package com.valtaza.endic.lib.ui;

import com.valtaza.endic.lib.ui.constant.WordListType;

import stark.common.basic.base.IView;

public interface WordListView extends IView {

    void onGetWordsNum(int wordsNum, WordListType listType);

    void onDataCleared();
}
