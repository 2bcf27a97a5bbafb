/*
 * Static entry points to learnRec data, reaching the DAO through the shared AppDatabases holder.
 * Reading all records runs a plain "select * from learnRec" on the DAO's own database and maps
 * each row with the same column rules as the callables; the learned-id helper builds on that read.
 * Inserts and updates go through LearnRecDaoImpl, so each runs in its own transaction.
 */
package app.dictionary.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class LearnRecRepository {

    public static LearnRecDao getDao(){
        return AppDatabases.getInstance().enOtherDatabase.getLearnRecDao();
    }

    public static ArrayList getAllLearnRecs() {
        // The cast requires the database to hand back a LearnRecDaoImpl; any other DAO type throws
        // ClassCastException here.
        LearnRecDaoImpl learnRecDaoImpl = (LearnRecDaoImpl) getDao();

        // The query takes no arguments, so the acquired statement has no bindings.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("select * from learnRec", 0);

        learnRecDaoImpl.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(learnRecDaoImpl.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "date");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "needLearnWordIds");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "learnedWordIds");
            // An empty table yields an empty list; rows come back in the order SQLite returns
            // them.
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                DayLearnRec dayLearnRec = new DayLearnRec();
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
            // Unlike the callables, the query goes back to the pool right after the cursor closes,
            // so each call acquires a fresh one.
            query.close();
            acquire.release();
        }
    }

    /**
     * Joins the learned-id lists of all records in order, skipping records whose list is null and
     * keeping repeats: records holding [1,2] and [2,3] give [1,2,2,3].
     */
    public static ArrayList getAllLearnedWordIds() {
        ArrayList allLearnRecs = getAllLearnRecs();

        ArrayList arrayList = new ArrayList();
        Iterator iterator = allLearnRecs.iterator();
        while (iterator.hasNext()) {
            DayLearnRec dayLearnRec = (DayLearnRec) iterator.next();
            if (dayLearnRec.getLearnedWordIdList() == null) {
                continue;
            }
            arrayList.addAll(dayLearnRec.getLearnedWordIdList());
        }
        return arrayList;
    }

    /**
     * Returns the row id of the stored record, which is new when the record's id was 0.
     */
    public static long insert(@NonNull DayLearnRec learnRec) {
        LearnRecDao learnRecDao = getDao();
        LearnRecDaoImpl learnRecDaoImpl = (LearnRecDaoImpl) learnRecDao;
        return learnRecDaoImpl.insert(learnRec);
    }

    public static void update(@NonNull DayLearnRec learnRec) {
        LearnRecDao learnRecDao = getDao();
        LearnRecDaoImpl learnRecDaoImpl = (LearnRecDaoImpl) learnRecDao;
        learnRecDaoImpl.update(learnRec);
    }
}
