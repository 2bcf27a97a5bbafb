// Stand-in for the APMPlus crash SDK (npth; not served): the SDK's log database and writer.
package storage;

import android.database.sqlite.SQLiteDatabase;

import log.CrashLogWriter;

public class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();
    public SQLiteDatabase database;
    public CrashLogWriter logWriter;

    public static CrashReporter getInstance() {
        return INSTANCE;
    }
}
