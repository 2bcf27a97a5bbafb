/*
 * Builds and fills the statement that rewrites a stored DayLearnRec, matching the row by its id.
 */
package app.dictionary.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.valtaza.endic.lib.model.bean.DayLearnRec;

public final class LearnRecUpdateAdapter extends EntityDeletionOrUpdateAdapter<DayLearnRec> {
    public LearnRecUpdateAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public String createQuery() {
        // id appears both in SET and WHERE; binding the same value to both keeps the row's key
        // unchanged, and an id with no row updates nothing.
        return "UPDATE OR REPLACE `learnRec` SET `id` = ?,`date` = ?,`needLearnWordIds` = ?,`learnedWordIds` = ? WHERE `id` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public void bind(SupportSQLiteStatement stmt, DayLearnRec value) {
        // Placeholders 1 to 4 fill the SET list in column order, with nulls bound as SQL NULL.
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
        // The fifth placeholder is the WHERE id, so record 9 rewrites only row 9.
        stmt.bindLong(5, value.id);
    }
}
