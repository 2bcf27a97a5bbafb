// Stand-in for the vivo identifier SDK (not served): its id store; ids are made locally (a UUID per id type, kept in prefs).
package app.identifier;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class IdDatabase {
    public Context context;

    public String query(int type) {
        SharedPreferences prefs = context.getSharedPreferences("vms_ids", 0);
        String key = "id_" + type;
        String id = prefs.getString(key, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(key, id).apply();
        }
        return id;
    }
}
