/*
 * Holds the two Room databases the app reads: the dictionary database at the path DbNames
 * supplies, and a second one stored as "other.db". getInstance builds the holder on its first call
 * under the class lock and returns that same object afterwards.
 */
package app.dictionary.data;

import android.app.Application;

import androidx.room.Room;

import app.tasks.DbNames;

import com.valtaza.endic.lib.model.db.EnDicDatabase;
import com.valtaza.endic.lib.model.db.EnOtherDatabase;

public final class AppDatabases {
    public static AppDatabases instance;

    public static synchronized AppDatabases getInstance() {
        if (instance == null) {
            instance = new AppDatabases();
        }
        return instance;
    }

    public final EnDicDatabase enDicDatabase ;

    public final EnOtherDatabase enOtherDatabase;

    public AppDatabases(){
        Application application = com.blankj.utilcode.util.Utils.getApp();


        // Both builders allow queries on the main thread and drop and recreate the tables, losing
        // their rows, when the stored version has no migration path.
        enDicDatabase = Room.databaseBuilder(application,
                        EnDicDatabase.class,
                        DbNames.INSTANCE.getEndicDbPath()
                )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();

        enOtherDatabase = Room.databaseBuilder(application,
                EnOtherDatabase.class,
                "other.db"
                )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }
}
