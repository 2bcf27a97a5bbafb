/*
 * Handles the data work for one word-list category. It counts the category's words from the
 * database, the learning-record repository or the starred and wrong ID lists, and it clears the
 * stored IDs for the categories that can be cleared. Each public call ends by reporting to the
 * view.
 */
package com.valtaza.endic.lib.ui;

import androidx.annotation.Keep;

import com.valtaza.endic.lib.model.EnDataManager;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.ui.constant.WordListType;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.data.LearnRecRepository;
import stark.common.basic.base.APresenter;

@Keep
public class WordListPresenter extends APresenter<WordListView> {
    /**
     * Fixed at construction. It selects both the counting source and the clearing behaviour.
     */
    private WordListType listType;

    public WordListPresenter(WordListType listType) {
        this.listType = listType;
    }

    public void clearAllDataByType() {
        // Only HAVE_LEARNED, ERR and STARED can be cleared. Any other category returns early, so
        // the view is not told about a clear that never happened.
        switch (listType) {
            case HAVE_LEARNED:
                ArrayList<DayLearnRec> recs = LearnRecRepository.getAllLearnRecs();
                // Learned IDs are stored per day record, so each record is emptied and saved on
                // its own.
                for (DayLearnRec rec : recs) {
                    rec.clearLearnedWordId();
                    LearnRecRepository.update(rec);
                }
                break;
            case ERR:
                EnDataManager.getInstance().clearAllErrWordId();
                break;
            case STARED:
                EnDataManager.getInstance().clearAllStaredWordId();
                break;
            default:
                return;
        }
        // After a clear the count is known to be zero, so it is reported without querying again,
        // before the list is emptied.
        view.onGetWordsNum(0, listType);
        view.onDataCleared();
    }

    public void getWordsNum() {
        int wordsNum;
        switch (listType) {
            case NO_LEARNED:
                // total minus the words already learned
                wordsNum = EnDbHelper.getTotalCount() - LearnRecRepository.getAllLearnedWordIds().size();
                break;
            case HAVE_LEARNED:
                wordsNum = LearnRecRepository.getAllLearnedWordIds().size();
                break;
            case STARED:
                wordsNum = 0;
                List<Integer> staredWordIds = EnDataManager.getInstance().getStarWordIdList();
                // A null ID list is treated as an empty category, giving zero.
                if (staredWordIds != null) {
                    wordsNum = staredWordIds.size();
                }
                break;
            case ERR:
                wordsNum = 0;
                List<Integer> errWordIds = EnDataManager.getInstance().getErrWordIdList();
                if (errWordIds != null) {
                    wordsNum = errWordIds.size();
                }
                break;
            case ALL:
                wordsNum = EnDbHelper.getTotalCount();
                break;
            default:
                // Categories not listed above report zero, so the view always receives a value.
                wordsNum = 0;
                break;
        }
        view.onGetWordsNum(wordsNum, listType);
    }
}
