/*
 * Room database over the word table at version 1 without schema export; EnDicDatabase_Impl
 * supplies its DAO.
 */
package com.valtaza.endic.lib.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.endic.lib.model.bean.EnWord;

@Database(entities = {EnWord.class}, version = 1, exportSchema = false)
public abstract class EnDicDatabase extends RoomDatabase {

    public abstract EnWordDao getEnWordDao();
}
