/*
 * Builds the Room database for learning records. createOpenHelper wires EnOtherSchemaDelegate into
 * a RoomOpenHelper, which the configured factory wraps in the SQLite helper. The invalidation
 * tracker watches learnRec, and getLearnRecDao lazily creates one LearnRecDaoImpl over this
 * database. clearAllTables empties learnRec and then compacts the file, and the static accessors
 * expose inherited fields to outside code.
 */
package com.valtaza.endic.lib.model.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.List;

import app.dictionary.data.EnOtherSchemaDelegate;
import app.dictionary.data.LearnRecDao;
import app.dictionary.data.LearnRecDaoImpl;

/**
 * The Room implementation of EnOtherDatabase; the schema is in EnOtherSchemaDelegate.
 */
public final class EnOtherDatabase_Impl extends EnOtherDatabase {
    /**
     * Volatile so that the double-checked lazy set-up in getLearnRecDao hands every thread a fully
     * built DAO.
     */
    private volatile LearnRecDao _dao;

    /**
     * Each callback accessor below returns the same inherited mCallbacks list, not a copy.
     */
    public static List getCallbacks(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackList(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackEntries(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackSet(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackRecords(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackItemList(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackHandlers(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackListeners(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    public static List getCallbackItems(EnOtherDatabase_Impl db) {
        return db.mCallbacks;
    }

    /**
     * Replaces the inherited mDatabase reference directly.
     */
    public static void setDatabase(EnOtherDatabase_Impl db, SupportSQLiteDatabase database) {
        db.mDatabase = database;
    }

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // The same identity hash goes in as both the current and the legacy value, and
        // RoomOpenHelper compares it with the hash stored in an existing file. The delegate
        // creates and validates the schema.
        RoomOpenHelper openCallback = new RoomOpenHelper(config, new EnOtherSchemaDelegate(this), "35257e3f2f30107bd37d0a7284010752", "35257e3f2f30107bd37d0a7284010752");
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only learnRec is tracked, so observers hear only of changes to that table.
        return new InvalidationTracker(this, "learnRec");
    }

    @Override
    public void internalInitInvalidationTracker(@NonNull SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    @Override
    public void clearAllTables() {
        // Room's check throws on the main thread unless the configuration allows main-thread
        // queries.
        assertNotMainThread();
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            beginTransaction();
            db.execSQL("DELETE FROM `learnRec`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // Runs even when the delete failed. The full WAL checkpoint writes pending pages back
            // before the file is compacted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so the compaction is skipped while a
            // caller still holds an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public LearnRecDao getLearnRecDao() {
        // The unlocked read keeps later calls fast, and the locked re-check stops two threads from
        // each building a DAO.
        if (_dao == null) {
            synchronized (this) {
                if (_dao == null) {
                    _dao = new LearnRecDaoImpl(this);
                }
            }
        }
        return _dao;
    }
}
