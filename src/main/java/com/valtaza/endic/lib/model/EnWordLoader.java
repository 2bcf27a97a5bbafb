/*
 * Pages word lists for five views: all words, error words, starred words, learned words and
 * not-yet-learned words. The id lists come from EnDataManager or LearnRecRepository, and paging is
 * done by EnDbHelper.
 */
package com.valtaza.endic.lib.model;

import app.dictionary.data.LearnRecRepository;

import androidx.annotation.Keep;

import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;

import java.util.List;

@Keep
public class EnWordLoader {

    public static List<EnWord> loadAll(int page, int num) {
        return EnDbHelper.getWordsByPage(null, page, num);
    }

    /**
     * Returns null, not an empty list, when there are no error ids; loadHaveLearned and loadStared
     * return null the same way.
     */
    public static List<EnWord> loadErr(int page, int num) {
        List<Integer> idList = EnDataManager.getInstance().getErrWordIdList();
        if (idList == null || idList.size() == 0) {
            return null;
        }
        return EnDbHelper.getWordByIdsPage(idList, page, num);
    }

    public static List<EnWord> loadHaveLearned(int page, int num) {
        List<Integer> learnedIdList = LearnRecRepository.getAllLearnedWordIds();
        if (learnedIdList.size() == 0) {
            return null;
        }
        return EnDbHelper.getWordByIdsPage(learnedIdList, page, num);
    }

    /**
     * The learned ids go where loadAll passes null. There is no early return, so an empty learned
     * list still goes on to the paged query.
     */
    public static List<EnWord> loadNoLearned(int page, int num) {
        List<Integer> learnedIdList = LearnRecRepository.getAllLearnedWordIds();
        return EnDbHelper.getWordsByPage(learnedIdList, page, num);
    }

    public static List<EnWord> loadStared(int page, int num) {
        List<Integer> idList = EnDataManager.getInstance().getStarWordIdList();
        if (idList == null || idList.size() == 0) {
            return null;
        }
        return EnDbHelper.getWordByIdsPage(idList, page, num);
    }
}
