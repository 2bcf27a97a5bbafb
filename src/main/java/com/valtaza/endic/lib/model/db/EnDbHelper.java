/*
 * Static helpers that fetch the EnWordDao from the AppDatabases singleton on each call and turn
 * null id lists into empty ones before querying.
 */
package com.valtaza.endic.lib.model.db;

import androidx.annotation.Keep;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.ArrayList;
import java.util.List;

import app.dictionary.data.AppDatabases;

/**
 * Word queries on endic.db. Pages count from 0.
 */
@Keep
public class EnDbHelper {

    private static EnWordDao getDao() {
        return AppDatabases.getInstance().enDicDatabase.getEnWordDao();
    }

    private static List<Integer> orEmpty(List<Integer> ids) {
        return ids == null ? new ArrayList<>() : ids;
    }

    public static List<EnWord> getWordByIds(List<Integer> ids) {
        ids = orEmpty(ids);
        // The limit equals the id count, so a null or empty list asks for zero rows.
        return getDao().getWordsIn(ids, 0, ids.size());
    }

    public static List<EnWord> getWordByIdsPage(List<Integer> ids, int page, int num) {
        // The offset is page times num: page 2 with num 20 starts at row 40.
        return getDao().getWordsIn(orEmpty(ids), page * num, num);
    }

    /**
     * Words whose ids are not in excludeIds (null excludes none).
     */
    public static List<EnWord> getWordsByPage(List<Integer> excludeIds, int page, int num) {
        return getDao().getWords(orEmpty(excludeIds), page * num, num);
    }

    public static List<EnWord> getLimitWords(List<Integer> excludeIds, int count) {
        // The same query as page 0 with count rows.
        return getDao().getWords(orEmpty(excludeIds), 0, count);
    }

    public static int getTotalCount() {
        return getDao().getTotalCount();
    }
}
