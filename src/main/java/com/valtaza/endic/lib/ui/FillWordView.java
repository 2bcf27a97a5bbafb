/*
 * Callbacks of the fill-in test: the word with its right characters and choices, then a pick's
 * result with the word after replacement.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.ui.base.IBaseTestView;

import java.util.List;

public interface FillWordView extends IBaseTestView {

    void onGetOptions(@NonNull EnWord word, @NonNull String rightCharStr, @NonNull List<String> options);

    void onSelOption(boolean result, String wordAfterReplace);
}
