/*
 * Callbacks that every word test screen shares: progress, the next word, its star state, and the
 * end with the wrong ids and the total. The screen is also a LifecycleOwner.
 */
package com.valtaza.endic.lib.ui.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.ArrayList;

import stark.common.basic.base.IView;

public interface IBaseTestView extends IView, LifecycleOwner {

    void onUpdateNum(int curIdx, int count);

    void onGetNextWord(@NonNull EnWord word);

    void onWordStarOrNot(boolean isStar);

    void onFinishAllWord(ArrayList<Integer> errIdList, int total);
}
