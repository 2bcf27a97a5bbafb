/*
 * Callbacks of the listening screen: pause changes, each word played with its degree and total,
 * and the end of all words.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.NonNull;

import com.valtaza.endic.lib.model.bean.EnWord;

import stark.common.basic.base.IView;

public interface ListenWordView extends IView {

    void onPauseStatusChanged(boolean paused);

    void onPlayWord(@NonNull EnWord enWord, int degree, int total);

    void onPlayAllWordFinish();
}
