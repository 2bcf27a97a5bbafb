/*
 * Process-wide string cache whose entries expire 24 hours after their latest put.
 */
package device.cache;

import java.util.concurrent.ConcurrentHashMap;

public abstract class TimedCache {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();

    /**
     * Returns the value only while its age is below the ttl; otherwise it removes the key and
     * returns null. Put at t=0, a get at 23 h returns the value, and a get at 25 h returns null.
     */
    public static String get(String key) {
        CacheEntry entry;
        if (cache != null && (entry = (CacheEntry) cache.get(key)) != null) {
            long timestamp = entry.timestamp;
            long ttl = entry.ttl;
            if (System.currentTimeMillis() - timestamp < ttl) {
                String value = entry.value;
                if (value != null) {
                    return value;
                }
            }
            // expired or empty entries are dropped
            cache.remove(key);
        }
        return null;
    }

    /**
     * A null value is stored as an empty string. An existing entry is reused, so each put resets
     * its timestamp and extends its lifetime.
     */
    public static void put(String key, String value) {
        if (value == null) {
            value = "";
        }
        CacheEntry entry = (CacheEntry) cache.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = value;
        // 24 × 60 × 60 × 1000 = 86,400,000 ms.
        entry.ttl = 24L * 60 * 60 * 1_000L;
        entry.timestamp = System.currentTimeMillis();
        cache.put(key, entry);
    }
}
