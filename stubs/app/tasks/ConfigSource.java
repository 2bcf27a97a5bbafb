// Stand-in for the Alipay SDK (not served): the statistics record of one pay call.
package app.tasks;

import java.util.ArrayList;
import java.util.List;

public class ConfigSource {
    private final List<String> entries = new ArrayList<>();

    public static String describe(Throwable t) {
        return t == null ? "" : t.getClass().getName() + ": " + t.getMessage();
    }

    public synchronized void record(String key, String value) {
        entries.add(key + "," + value);
    }

    public synchronized void recordValue(String key, String param, String value) {
        entries.add(key + "," + param + "," + value);
    }

    public synchronized String format(String name) {
        return name + "|" + String.join(";", entries);
    }
}
