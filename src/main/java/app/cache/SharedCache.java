/*
 * Lazily creates one shared instance with double-checked locking. The field is volatile, so other
 * threads see the instance only once it is fully built. getInstance passes 0, so the shared
 * instance takes the default branch: entries stays null, size is 3 and capacity is 9. Key 2
 * instead allocates 256 empty slots.
 */
package app.cache;

public final class SharedCache {
    public Object entries;
    public int size;
    public int capacity;

    public static volatile SharedCache instance;

    public static SharedCache getInstance() {
        if (instance == null) {
            synchronized (SharedCache.class) {
                if (instance == null) {
                    instance = new SharedCache(0);
                }
            }
        }
        return instance;
    }

    public SharedCache() {
    }

    public SharedCache(int key) {
        switch (key) {
            case 2:
                this.entries = new SharedCache[256];
                this.size = 0;
                this.capacity = 0;
                return;
            default:
                this.size = 3;
                this.capacity = 9;
                return;
        }
    }
}
