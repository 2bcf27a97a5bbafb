/*
 * Gives Room's open helper the schema hooks for the second database, which holds only the
 * `learnRec` table, at schema version 1. New files get the table plus the master-table identity
 * row; destructive migrations drop the table and notify callbacks; opening attaches the
 * connection, starts invalidation tracking and then notifies callbacks. onValidateSchema rebuilds
 * the expected four-column layout and compares it with what the file contains.
 */
package app.dictionary.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.endic.lib.model.db.EnOtherDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class EnOtherSchemaDelegate extends RoomOpenHelper.Delegate {
    public final EnOtherDatabase_Impl databaseImpl;
    public EnOtherSchemaDelegate(EnOtherDatabase_Impl enOtherDatabase_Impl) {
        // The version Room checks against the file's stored version before opening or migrating.
        super(1);
        this.databaseImpl = enOtherDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // AUTOINCREMENT on id means SQLite never reuses a deleted row's id for a new row.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `learnRec` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` TEXT, `needLearnWordIds` TEXT, `learnedWordIds` TEXT)");
        supportSQLiteDatabase.execSQL(RoomMasterTable.CREATE_QUERY);
        // The identity hash row is what Room compares on every later open to notice a changed
        // schema definition.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '35257e3f2f30107bd37d0a7284010752')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `learnRec`");
        // Callbacks, if any are registered, learn of the destructive migration only after
        // `learnRec` is gone.
        List list = EnOtherDatabase_Impl.getCallbacks(this.databaseImpl);
        if (list != null) {
            int size = EnOtherDatabase_Impl.getCallbackList(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) EnOtherDatabase_Impl.getCallbackEntries(this.databaseImpl).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Called once for a newly created file, after createAllTables has run.
        List list = EnOtherDatabase_Impl.getCallbackSet(this.databaseImpl);
        if (list != null) {
            int size = EnOtherDatabase_Impl.getCallbackRecords(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) EnOtherDatabase_Impl.getCallbackItemList(this.databaseImpl).get(i);
                callback.onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Attaching the connection and initialising the invalidation tracker come first, so each
        // callback's onOpen sees a ready database.
        EnOtherDatabase_Impl.setDatabase(this.databaseImpl, supportSQLiteDatabase);
        EnOtherDatabase_Impl enOtherDatabase_Impl = this.databaseImpl;
        enOtherDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = EnOtherDatabase_Impl.getCallbackHandlers(this.databaseImpl);
        if (list != null) {
            int size = EnOtherDatabase_Impl.getCallbackListeners(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) EnOtherDatabase_Impl.getCallbackItems(this.databaseImpl).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Drops Room's FTS content-sync triggers before any migration step.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(4);
        boolean valid = true;
        // id is the non-null column at primary-key position 1; date and both id-list columns are
        // nullable TEXT with no key role.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        hashMap.put("needLearnWordIds", new TableInfo.Column("needLearnWordIds", "TEXT", false, 0, null, 1));
        hashMap.put("learnedWordIds", new TableInfo.Column("learnedWordIds", "TEXT", false, 0, null, 1));
        // No foreign keys and no indices are expected on `learnRec`.
        TableInfo tableInfo = new TableInfo("learnRec", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "learnRec");
        // For example, a file whose `date` column were INTEGER would fail here, and the message
        // lists the expected and found layouts.
        if (!tableInfo.equals(read)) {
            valid = false;
            return new RoomOpenHelper.ValidationResult(valid, "learnRec(com.valtaza.endic.lib.model.bean.DayLearnRec).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(valid, null);
    }
}
