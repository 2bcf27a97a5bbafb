/*
 * Builds and fills the insert statement for a DayLearnRec, replacing any row that has the same id.
 */
package app.dictionary.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

public final class LearnRecInsertAdapter extends EntityInsertionAdapter<DayLearnRec> {
    public LearnRecInsertAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public String createQuery() {
        // nullif turns an id of 0 into NULL, so a record with id 0 gets a fresh id from SQLite,
        // while id 5 inserts or replaces row 5.
        return "INSERT OR REPLACE INTO `learnRec` (`id`,`date`,`needLearnWordIds`,`learnedWordIds`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public void bind(SupportSQLiteStatement stmt, DayLearnRec value) {
        // Placeholders 1 to 4 match the column order in the query; a null string field is bound as
        // SQL NULL.
        stmt.bindLong(1, value.id);
        if (value.date == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.date);
        }
        if (value.needLearnWordIds == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.needLearnWordIds);
        }
        if (value.learnedWordIds == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, value.learnedWordIds);
        }
    }
}
