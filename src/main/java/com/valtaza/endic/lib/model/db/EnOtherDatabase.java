/*
 * Room database of DayLearnRec rows only, at schema version 1 with no exported schema, handing out
 * a LearnRecDao.
 */
package com.valtaza.endic.lib.model.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

import app.dictionary.data.LearnRecDao;

@Database(entities = {DayLearnRec.class}, version = 1, exportSchema = false)
public abstract class EnOtherDatabase extends RoomDatabase {

    public abstract LearnRecDao getLearnRecDao();
}
