/*
 * Gives Room's open helper the schema hooks for the dictionary database, whose one table is
 * `word`, at schema version 1. The helper calls createAllTables on a new file, dropAllTables on a
 * destructive migration, the migrate hooks around a version change, onValidateSchema to compare
 * the file with the expected layout, and onOpen once the connection is usable. Each hook that
 * fires callbacks hands the connection to the callbacks registered on the database object passed
 * to the constructor.
 */
package app.dictionary.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.valtaza.endic.lib.model.db.EnDicDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class EnDicSchemaDelegate extends RoomOpenHelper.Delegate {
    public final EnDicDatabase_Impl databaseImpl;
    public EnDicSchemaDelegate(EnDicDatabase_Impl enDicDatabase_Impl) {
        // Room compares this version with the one stored in the file to decide whether to open,
        // migrate or rebuild.
        super(1);
        this.databaseImpl = enDicDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `word` (`id` INTEGER NOT NULL, `word_name` TEXT, `ph_en` TEXT, `ph_am` TEXT, `means` TEXT, PRIMARY KEY(`id`))");
        supportSQLiteDatabase.execSQL(RoomMasterTable.CREATE_QUERY);
        // The stored identity hash lets Room detect on later opens that the file was built from a
        // different schema definition.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7b96b974b84b8fa86372a98976d20603')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `word`");
        // When the database has a callback list, each callback is told about the destructive
        // migration after the table is dropped.
        List list = EnDicDatabase_Impl.getCallbacks(this.databaseImpl);
        if (list != null) {
            int size = EnDicDatabase_Impl.getCallbackList(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) EnDicDatabase_Impl.getCallbackEntries(this.databaseImpl).get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Runs only when the file was just created, after createAllTables, so callbacks can seed
        // the new table.
        List list = EnDicDatabase_Impl.getCallbackSet(this.databaseImpl);
        if (list != null) {
            int size = EnDicDatabase_Impl.getCallbackRecords(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                RoomDatabase.Callback callback = (RoomDatabase.Callback) EnDicDatabase_Impl.getCallbackItemList(this.databaseImpl).get(i);
                callback.onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The connection is attached and the invalidation tracker started before any callback's
        // onOpen, so callbacks run against a wired database.
        EnDicDatabase_Impl.setDatabase(this.databaseImpl, supportSQLiteDatabase);
        EnDicDatabase_Impl enDicDatabase_Impl = this.databaseImpl;
        enDicDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = EnDicDatabase_Impl.getCallbackHandlers(this.databaseImpl);
        if (list != null) {
            int size = EnDicDatabase_Impl.getCallbackListeners(this.databaseImpl).size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) EnDicDatabase_Impl.getCallbackItems(this.databaseImpl).get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase db) {
        // Removes Room's FTS content-sync triggers before migration steps run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        HashMap hashMap = new HashMap(5);
        boolean valid = true;
        // Each column gives name, declared type, not-null flag and primary-key position: id is the
        // non-null first key column, the other four are nullable TEXT.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        hashMap.put("word_name", new TableInfo.Column("word_name", "TEXT", false, 0, null, 1));
        hashMap.put("ph_en", new TableInfo.Column("ph_en", "TEXT", false, 0, null, 1));
        hashMap.put("ph_am", new TableInfo.Column("ph_am", "TEXT", false, 0, null, 1));
        hashMap.put("means", new TableInfo.Column("means", "TEXT", false, 0, null, 1));
        // The two empty sets declare no foreign keys and no indices for the expected table.
        TableInfo tableInfo = new TableInfo("word", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "word");
        // A mismatch, such as a file whose `word` table lacks ph_am, returns an invalid result
        // whose message shows both descriptions; Room treats that result as an error.
        if (!tableInfo.equals(read)) {
            valid = false;
            return new RoomOpenHelper.ValidationResult(valid, "word(com.valtaza.endic.lib.model.bean.EnWord).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        return new RoomOpenHelper.ValidationResult(valid, null);
    }
}
