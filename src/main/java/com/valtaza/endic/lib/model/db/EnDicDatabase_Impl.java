/*
 * Builds the Room open helper and invalidation tracker for the word table, clears that table on
 * request, and hands out one lazily created DAO. Its static accessors expose the inherited
 * callback list and database field to code outside the class.
 */
package com.valtaza.endic.lib.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.dictionary.data.EnDicSchemaDelegate;
import app.dispatch.AccountDeletionHolder;

/**
 * The Room implementation of EnDicDatabase; the schema is in EnDicSchemaDelegate.
 */
public final class EnDicDatabase_Impl extends EnDicDatabase {
    /**
     * volatile so the double-checked creation in getEnWordDao publishes the DAO to other threads.
     */
    private volatile EnWordDao _dao;

    /**
     * Each of these nine accessors returns the same mCallbacks list.
     */
    public static List getCallbacks(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackList(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackEntries(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackSet(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackRecords(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackItemList(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackHandlers(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackListeners(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackItems(EnDicDatabase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Replaces the inherited mDatabase reference with the given one.
     */
    public static void setDatabase(EnDicDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The same identity string is passed as both the current and the legacy hash; Room
        // compares it with the one stored in the file when opening.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new EnDicSchemaDelegate(this), "7b96b974b84b8fa86372a98976d20603", "7b96b974b84b8fa86372a98976d20603");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the word table is tracked, so query observers are notified after writes to it.
        return new InvalidationTracker(this, "word");
    }

    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Unless main-thread queries are allowed, this throws on the main thread, since the delete
        // and VACUUM block.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `word`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs in finally, so the WAL checkpoint happens even if the delete failed; VACUUM is
            // skipped while a transaction is still open because SQLite refuses it inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public EnWordDao getEnWordDao() {
        // The first check skips locking once the DAO exists; the second stops two threads from
        // both creating one. The DAO is an AccountDeletionHolder bound to this database with
        // argument 2.
        if (_dao == null) {
            synchronized (this) {
                if (_dao == null) {
                    _dao = new AccountDeletionHolder(this, 2);
                }
            }
        }
        return _dao;
    }
}
