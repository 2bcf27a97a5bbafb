/*
 * Keeps the daily word-learning plan and the user's error and starred word lists. On creation it
 * reads the daily count and both id lists from preferences, then starts observing today's learnRec
 * row as LiveData. insertOrUpdateTodayLearnRec builds today's record from every word id learned on
 * other days, passing those ids and everydayCount to EnDbHelper.getLimitWords. The error and
 * starred lists live in memory, and each change is written back to preferences as JSON. The
 * LiveData queries go through Room's invalidation tracker, so they rerun when the learnRec table
 * changes.
 */
package com.valtaza.endic.lib.model;

import app.dictionary.data.LearnRecDaoImpl;
import app.dictionary.data.LearnRecListCallable;
import app.dictionary.data.LearnRecRepository;
import app.dictionary.data.SingleLearnRecCallable;

import android.database.Cursor;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.bean.EnWord;
import com.valtaza.endic.lib.model.db.EnDbHelper;
import com.valtaza.endic.lib.model.util.EnDicPrefUtil;

import java.util.ArrayList;
import java.util.List;

@Keep
public class EnDataManager {

    private static EnDataManager sInstance;
    /**
     * Today's record as this class knows it; insertOrUpdateTodayLearnRec adopts the record it
     * builds only while this is still null.
     */
    DayLearnRec todayLearnRec;
    /**
     * Falls back to 20 words per day when no count has been stored.
     */
    private int everydayCount = EnDicPrefUtil.sp.getInt("key_everyday_count", 20);
    private LiveData<DayLearnRec> todayLearnRecLiveData;
    /**
     * Both id lists may be null here; the methods below check for null and create the lists
     * lazily.
     */
    private List<Integer> errWordIdList = EnDicPrefUtil.getErrIdList();
    private List<Integer> starWordIdList = EnDicPrefUtil.getStarIdList();

    /**
     * Creating the singleton immediately registers the observer on today's record, so the first
     * getInstance call already has this side effect.
     */
    private EnDataManager() {
        initTodayLearnRec();
    }

    public static synchronized EnDataManager getInstance() {
        if (sInstance == null) {
            sInstance = new EnDataManager();
        }
        return sInstance;
    }

    /**
     * Builds one date string per day, walking backward from start: count 3 gives the day of start
     * and the two days before it. A count of one, zero or below yields only the date of start.
     */
    public static LiveData<List<DayLearnRec>> getLearnRecListForLiveData(long start, int count) {
        List<String> dateStrList = new ArrayList<>();
        if (count <= 1) {
            dateStrList.add(TimeUtils.millis2String(start, "yyyy-MM-dd"));
        } else {
            for (int i = 0; i < count; i++) {
                long nextDay = start - (1000L * 60 * 60 * 24 * i);
                String dateStr = TimeUtils.millis2String(nextDay, "yyyy-MM-dd");
                dateStrList.add(dateStr);
            }
        }
        LearnRecDaoImpl dao = (LearnRecDaoImpl) LearnRecRepository.getDao();
        StringBuilder sqlBuilder = StringUtil.newStringBuilder();
        sqlBuilder.append("select * from learnRec where date in (");
        int argCount = dateStrList.size();
        StringUtil.appendPlaceholders(sqlBuilder, argCount);
        sqlBuilder.append(")");
        // The placeholder count equals the number of dates, so each date binds to its own ?,
        // starting at the 1-based index 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sqlBuilder.toString(), argCount);
        int argIndex = 1;
        for (String dateStr : dateStrList) {
            if (dateStr == null) {
                query.bindNull(argIndex);
            } else {
                query.bindString(argIndex, dateStr);
            }
            argIndex++;
        }
        // Returns LiveData that reruns LearnRecListCallable whenever learnRec is invalidated; the
        // false argument means the query is not wrapped in a transaction.
        return dao.__db.getInvalidationTracker().createLiveData(new String[]{"learnRec"}, false,
                new LearnRecListCallable(dao, query));
    }

    private void initTodayLearnRec() {
        String todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        LearnRecDaoImpl dao = (LearnRecDaoImpl) LearnRecRepository.getDao();
        // Without wildcards, like matches only rows whose date equals today's yyyy-MM-dd string.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from learnRec where date like ?", 1);
        if (todayStr == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, todayStr);
        }
        todayLearnRecLiveData = dao.__db.getInvalidationTracker().createLiveData(new String[]{"learnRec"}, false,
                new SingleLearnRecCallable(dao, query));
        // observeForever delivers updates without a lifecycle owner.
        todayLearnRecLiveData.observeForever(new LearnRecObserver(this, 0));
    }

    /**
     * Runs a blocking query and insert on the calling thread. If there is no record for today yet,
     * it starts one dated today; otherwise it replaces the existing record's to-learn list in
     * place.
     */
    final void insertOrUpdateTodayLearnRec() {
        DayLearnRec todayLearnRec = this.todayLearnRec;
        if (todayLearnRec == null) {
            todayLearnRec = new DayLearnRec();
            String todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
            todayLearnRec.date = todayStr;
        }
        String todayStr = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        // Records of all days other than today
        LearnRecDaoImpl dao = (LearnRecDaoImpl) LearnRecRepository.getDao();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from learnRec where date not like ?", 1);
        if (todayStr == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, todayStr);
        }
        RoomDatabase db = dao.__db;
        db.assertNotSuspendingTransaction();
        // The cursor is mapped to DayLearnRec by hand. The finally block closes it and releases
        // the pooled query even if a column lookup throws.
        Cursor cursor = DBUtil.query(db, query, false, null);
        List<DayLearnRec> dayLearnRecs;
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int needLearnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "needLearnWordIds");
            int learnedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "learnedWordIds");
            dayLearnRecs = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DayLearnRec rec = new DayLearnRec();
                rec.id = cursor.getInt(idIndex);
                if (cursor.isNull(dateIndex)) {
                    rec.date = null;
                } else {
                    rec.date = cursor.getString(dateIndex);
                }
                if (cursor.isNull(needLearnIndex)) {
                    rec.needLearnWordIds = null;
                } else {
                    rec.needLearnWordIds = cursor.getString(needLearnIndex);
                }
                if (cursor.isNull(learnedIndex)) {
                    rec.learnedWordIds = null;
                } else {
                    rec.learnedWordIds = cursor.getString(learnedIndex);
                }
                dayLearnRecs.add(rec);
            }
        } finally {
            cursor.close();
            query.release();
        }
        // Learned ids from all other days are merged; records without a learned list are skipped,
        // and duplicates are kept.
        List<Integer> totalLearnedIdList = new ArrayList<>();
        for (DayLearnRec dayLearnRec : dayLearnRecs) {
            List<Integer> learnedIdList = dayLearnRec.getLearnedWordIdList();
            if (learnedIdList == null) {
                continue;
            }
            totalLearnedIdList.addAll(learnedIdList);
        }
        List<EnWord> wordList = EnDbHelper.getLimitWords(totalLearnedIdList, everydayCount);
        List<Integer> needLearnIdList = null;
        // A null or empty word list leaves needLearnIdList null, so today's record is saved with
        // no words to learn.
        if (wordList != null && wordList.size() > 0) {
            needLearnIdList = new ArrayList<>();
            for (EnWord word : wordList) {
                needLearnIdList.add(word.id);
            }
        }
        todayLearnRec.setNeedLearnWordIdList(needLearnIdList);
        // The value returned by LearnRecRepository.insert becomes the record's id, narrowed to
        // int.
        long result = LearnRecRepository.insert(todayLearnRec);
        todayLearnRec.id = (int) result;

        if (this.todayLearnRec == null) {
            this.todayLearnRec = todayLearnRec;
        }
    }

    /**
     * Ids already in the list are ignored. Otherwise the whole list is written under
     * key_err_id_list.
     */
    public void addErrWordId(@NonNull EnWord word) {
        if (errWordIdList == null) {
            errWordIdList = new ArrayList<>();
        }
        if (errWordIdList.contains(word.id)) {
            return;
        }
        errWordIdList.add(word.id);

        String json = GsonUtils.toJson(errWordIdList);
        EnDicPrefUtil.sp.put("key_err_id_list", json);
    }

    public void clearAllErrWordId() {
        if (errWordIdList != null) {
            errWordIdList.clear();
        }
        // The list is written even when it was null, so that preferences follow memory.
        String json = GsonUtils.toJson(errWordIdList);
        EnDicPrefUtil.sp.put("key_err_id_list", json);
    }

    public void clearAllStaredWordId() {
        if (starWordIdList != null) {
            starWordIdList.clear();
        }
        String json = GsonUtils.toJson(starWordIdList);
        EnDicPrefUtil.sp.put("key_star_id_list", json);
    }

    /**
     * Returns null rather than an empty list when nothing has been learned; the repository's id
     * list is used without a null check.
     */
    public List<EnWord> getAllLearnedWords() {
        List<Integer> idList = LearnRecRepository.getAllLearnedWordIds();
        if (idList.size() == 0) {
            return null;
        }

        return EnDbHelper.getWordByIds(idList);
    }

    /**
     * Returns the internal list itself, so a caller's changes alter this manager's state but are
     * not persisted.
     */
    public List<Integer> getErrWordIdList() {
        return errWordIdList;
    }

    public int getEverydayCount() {
        return everydayCount;
    }

    /**
     * Drops words shorter than 4 characters from the learned list. The i-- steps back after each
     * removal because later elements shift left; for [cat, apple], removing cat at index 0 returns
     * i to 0, so apple is still checked.
     */
    public List<EnWord> getFillWordFromAllLearnedWords() {
        List<EnWord> words = getAllLearnedWords();
        if (words == null) {
            return null;
        }
        for (int i = 0; i < words.size(); i++) {
            EnWord word = words.get(i);
            if (word.word_name.length() < 4) {
                words.remove(word);
                i--;
            }
        }
        return words;
    }

    public List<Integer> getStarWordIdList() {
        return starWordIdList;
    }

    public LiveData<DayLearnRec> getTodayLearnRec() {
        return todayLearnRecLiveData;
    }

    public boolean isWordStared(@NonNull EnWord word) {
        return starWordIdList != null && starWordIdList.contains(word.id);
    }

    /**
     * Setting the same value does nothing. A new value is persisted and today's to-learn list is
     * rebuilt at once.
     */
    public void setEverydayCount(int everydayCount) {
        if (this.everydayCount == everydayCount) {
            return;
        }
        this.everydayCount = everydayCount;
        EnDicPrefUtil.sp.put("key_everyday_count", everydayCount);
        insertOrUpdateTodayLearnRec();
    }

    public void starWord(@NonNull EnWord word) {
        if (starWordIdList == null) {
            starWordIdList = new ArrayList<>();
        }
        if (starWordIdList.contains(word.id)) {
            return;
        }
        starWordIdList.add(word.id);

        String json = GsonUtils.toJson(starWordIdList);
        EnDicPrefUtil.sp.put("key_star_id_list", json);
    }

    public void unStarWord(@NonNull EnWord word) {
        if (starWordIdList == null) {
            return;
        }
        if (starWordIdList.contains(word.id)) {
            // The cast selects remove(Object) over remove(int index); without it, id 5 would
            // remove the sixth element instead of the value 5.
            starWordIdList.remove((Integer) word.id);

            String json = GsonUtils.toJson(starWordIdList);
            EnDicPrefUtil.sp.put("key_star_id_list", json);
        }
    }
}
