/*
 * Carries out the learnRec writes against the second database by running each one in its own
 * transaction. Statement building and binding are left to the insert and update adapters made in
 * the constructor, which share the database object this class keeps for its callers.
 */
package app.dictionary.data;

import com.valtaza.endic.lib.model.bean.DayLearnRec;
import com.valtaza.endic.lib.model.db.EnOtherDatabase_Impl;

public final class LearnRecDaoImpl implements LearnRecDao {
    public final EnOtherDatabase_Impl __db;
    public final LearnRecInsertAdapter __insertionAdapterOfDayLearnRec;
    public final LearnRecUpdateAdapter __updateAdapterOfDayLearnRec;

    public LearnRecDaoImpl(EnOtherDatabase_Impl enOtherDatabase_Impl) {
        this.__db = enOtherDatabase_Impl;
        this.__insertionAdapterOfDayLearnRec = new LearnRecInsertAdapter(enOtherDatabase_Impl);
        this.__updateAdapterOfDayLearnRec = new LearnRecUpdateAdapter(enOtherDatabase_Impl);
    }

    @Override // app.dictionary.data.LearnRecDao
    public final long insert(DayLearnRec dayLearnRec) {
        // Fails fast if called inside a suspending transaction; the work then commits only if
        // setTransactionSuccessful is reached, so an exception from the adapter rolls the insert
        // back.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The adapter returns the SQLite row id of the inserted or replacing row.
            long insertAndReturnId = this.__insertionAdapterOfDayLearnRec.insertAndReturnId(dayLearnRec);
            this.__db.setTransactionSuccessful();
            return insertAndReturnId;
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override // app.dictionary.data.LearnRecDao
    public final void update(DayLearnRec dayLearnRec) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // A record whose id matches no row changes nothing and still commits.
            this.__updateAdapterOfDayLearnRec.handle(dayLearnRec);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }
}
