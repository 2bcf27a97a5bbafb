/*
 * Runs a prepared query against the second database and maps at most one result row into a
 * DayLearnRec. It returns null when the query yields no rows. The held statement is released only
 * in finalize, so the same callable can run more than once.
 */
package app.dictionary.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.db.EnOtherDatabase_Impl;

import java.util.concurrent.Callable;

public final class SingleLearnRecCallable implements Callable<DayLearnRec> {
    public final RoomSQLiteQuery _statement;
    public final LearnRecDaoImpl dao;

    public SingleLearnRecCallable(LearnRecDaoImpl learnRecDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = learnRecDaoImpl;
        this._statement = roomSQLiteQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The statement goes back to Room's pool only once this object is garbage-collected.
        this._statement.release();
    }

    @Override // java.util.concurrent.Callable
    public final DayLearnRec call() {
        EnOtherDatabase_Impl enOtherDatabase_Impl;
        enOtherDatabase_Impl = this.dao.__db;
        // No cursor copy and no cancellation signal are requested for this read.
        Cursor query = DBUtil.query(enOtherDatabase_Impl, this._statement, false, null);
        try {
            // Each lookup throws when the column is missing from the result, even when no rows
            // come back.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "needLearnWordIds");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "learnedWordIds");
            // Stays null when the cursor is empty, which is the no-match result.
            DayLearnRec dayLearnRec = null;

            // Only the first row is read: a query matching three rows yields the first one's
            // record and ignores the others.
            if (query.moveToFirst()) {
                DayLearnRec dayLearnRec2 = new DayLearnRec();
                // id is read straight as an int, while each text column keeps NULL as null.
                dayLearnRec2.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    dayLearnRec2.date = null;
                } else {
                    dayLearnRec2.date = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    dayLearnRec2.needLearnWordIds = null;
                } else {
                    dayLearnRec2.needLearnWordIds = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    dayLearnRec2.learnedWordIds = null;
                } else {
                    dayLearnRec2.learnedWordIds = query.getString(columnIndexOrThrow4);
                }
                dayLearnRec = dayLearnRec2;
            }
            return dayLearnRec;
        } finally {
            // The cursor closes on every path, including a mapping failure; the statement is kept
            // for reuse.
            query.close();
        }
    }
}
