// Stand-in for the Alipay SDK (not served): keeps statistics records in local prefs; nothing is sent.
package app.tasks;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class StatStore {
    public final LinkedHashMap<String, String> records = new LinkedHashMap<>();

    public static StatStore loadRecords(Context context) {
        StatStore table = new StatStore();
        Map<String, ?> all = context.getSharedPreferences("pay_stat", Context.MODE_PRIVATE).getAll();
        for (Map.Entry<String, ?> e : new TreeMap<>(all).entrySet()) {
            table.records.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return table;
    }

    /** There is no statistics server here: nothing is sent. */
    public static boolean report(Context context, String record) {
        return false;
    }

    public static void save(Context context, String record, String extra) {
        context.getSharedPreferences("pay_stat", Context.MODE_PRIVATE).edit()
                .putString(String.valueOf(System.currentTimeMillis()), record).apply();
    }

    /** Nothing is kept of a submission. */
    public static void onSubmitted(Context context, String statName) {
    }
}
