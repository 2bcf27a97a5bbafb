/*
 * Runs a prepared query against the second database and maps every result row into a DayLearnRec
 * list. The query is held for the object's lifetime and released only in finalize, so call can run
 * again with the same bound statement.
 */
package app.dictionary.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.db.EnOtherDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class LearnRecListCallable implements Callable<List<DayLearnRec>> {
    public final RoomSQLiteQuery _statement;
    public final LearnRecDaoImpl dao;

    public LearnRecListCallable(LearnRecDaoImpl learnRecDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = learnRecDaoImpl;
        this._statement = roomSQLiteQuery;
    }

    @Override // java.lang.Object
    public final void finalize() {
        this._statement.release();
    }

    @Override // java.util.concurrent.Callable
    public final List<DayLearnRec> call() {
        EnOtherDatabase_Impl enOtherDatabase_Impl;
        enOtherDatabase_Impl = this.dao.__db;
        // false asks for the cursor without copying it first, and null means the query cannot be
        // cancelled.
        Cursor query = DBUtil.query(enOtherDatabase_Impl, this._statement, false, null);
        try {
            // Columns are found by name and throw when absent, so the query must return all four
            // columns.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "needLearnWordIds");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "learnedWordIds");
            // Sized to the row count; a query with no rows gives an empty list rather than null.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DayLearnRec dayLearnRec = new DayLearnRec();
                // Only the text columns are checked for NULL and kept as null; id is read directly
                // as an int.
                dayLearnRec.id = query.getInt(columnIndexOrThrow);
                if (query.isNull(columnIndexOrThrow2)) {
                    dayLearnRec.date = null;
                } else {
                    dayLearnRec.date = query.getString(columnIndexOrThrow2);
                }
                if (query.isNull(columnIndexOrThrow3)) {
                    dayLearnRec.needLearnWordIds = null;
                } else {
                    dayLearnRec.needLearnWordIds = query.getString(columnIndexOrThrow3);
                }
                if (query.isNull(columnIndexOrThrow4)) {
                    dayLearnRec.learnedWordIds = null;
                } else {
                    dayLearnRec.learnedWordIds = query.getString(columnIndexOrThrow4);
                }
                arrayList.add(dayLearnRec);
            }
            return arrayList;
        } finally {
            // The cursor closes even when mapping throws, while the statement stays held for later
            // calls.
            query.close();
        }
    }
}
