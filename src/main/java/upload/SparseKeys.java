/*
 * Shares one static sparse array, starting with key 0 mapped to "_all".
 */
package upload;

import android.util.SparseArray;

public abstract class SparseKeys {

    public static final SparseArray<String> keys;

    static {
        keys = new SparseArray<>(1);
        keys.put(0, "_all");
    }
}
