package device.cache;

/**
 * Holds a cached string with its store time and lifetime, both in milliseconds.
 */
public final class CacheEntry {
    public long timestamp;
    public long ttl;
    public String value;
}
