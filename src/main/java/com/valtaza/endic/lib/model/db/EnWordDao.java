/*
 * Room queries over the word table: a row count and three paged reads, which exclude a set of ids,
 * keep only a set of ids, or match word_name with LIKE.
 */
package com.valtaza.endic.lib.model.db;

import androidx.room.Dao;
import androidx.room.Query;

import com.valtaza.endic.lib.model.bean.EnWord;

import java.util.List;

@Dao
public interface EnWordDao {

    @Query("select count(id) from word")
    int getTotalCount();

    @Query("select * from word where id not in (:ids) limit :limit offset :offset")
    List<EnWord> getWords(List<Integer> ids, int offset, int limit);

    @Query("select * from word where id in (:ids) limit :limit offset :offset")
    List<EnWord> getWordsIn(List<Integer> ids, int offset, int limit);

    /**
     * The key is used as given, so the caller adds any % wildcards.
     */
    @Query("select * from word where word_name like :key limit :limit offset :offset")
    List<EnWord> getWordsByKey(String key, int offset, int limit);
}
