/*
 * Room row of the learnRec table that stores one day's planned and learned word ids as JSON
 * strings, parsed again on each getter call.
 */
package com.valtaza.endic.lib.model.bean;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * The study record of one day: the word ids planned and learned, as JSON arrays.
 */
@Keep
@Entity(tableName = "learnRec")
public class DayLearnRec {
    /**
     * The TypeToken makes Gson build Integer elements rather than doubles.
     */
    private static final Type ID_LIST_TYPE = new TypeToken<List<Integer>>() {
    }.getType();

    @PrimaryKey(autoGenerate = true)
    public int id;
    /** yyyy-MM-dd */
    public String date;
    public String needLearnWordIds;
    public String learnedWordIds;

    public List<Integer> getNeedLearnWordIdList() {
        // A null column gives null, not an empty list.
        return needLearnWordIds == null ? null : GsonUtils.fromJson(needLearnWordIds, ID_LIST_TYPE);
    }

    public void setNeedLearnWordIdList(List<Integer> idList) {
        needLearnWordIds = idList == null ? null : GsonUtils.toJson(idList);
    }

    /**
     * Each call returns a new list, so edits to it are not written back to the row.
     */
    public List<Integer> getLearnedWordIdList() {
        return learnedWordIds == null ? null : GsonUtils.fromJson(learnedWordIds, ID_LIST_TYPE);
    }

    public void addLearnedWordId(int wordId) {
        List<Integer> idList = getLearnedWordIdList();
        if (idList == null) {
            idList = new ArrayList<>();
        }
        // Duplicates are skipped: with "[3,5]", adding 5 changes nothing and adding 7 stores
        // "[3,5,7]".
        if (!idList.contains(wordId)) {
            idList.add(wordId);
            learnedWordIds = GsonUtils.toJson(idList);
        }
    }

    public void clearLearnedWordId() {
        // Afterwards getLearnedWordIdList returns null.
        learnedWordIds = null;
    }
}
