package flc.ast.utils;

import androidx.lifecycle.LifecycleOwner;

import java.util.Collections;
import java.util.List;

import stark.common.api.StkResApi;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkResEnSentence;

/**
 * The scripts by position: position i is the script with id IDS[i]. Loads a script's sentences,
 * and puts a list of scripts into that order.
 */
public class PositionLoader {
    private static final int[] IDS = {7665, 7664, 7663, 7661, 7660, 7659, 7658, 7657, 7656, 7655};

    public static void load(LifecycleOwner owner, int position, IReqRetCallback<? super List<StkResEnSentence>> callback) {
        StkResApi.getEnSentenceList(owner, IDS[position], callback);
    }

    public static void sort(List list) {
        Collections.sort((List<StkResBean>) list, (o1, o2) -> position(o1.getId()) - position(o2.getId()));
    }

    private static int position(int id) {
        for (int i = 0; i < IDS.length; i++) {
            if (IDS[i] == id) return i;
        }
        return IDS.length;
    }
}
