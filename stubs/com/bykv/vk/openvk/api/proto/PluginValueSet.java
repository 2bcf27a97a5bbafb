// Stand-in for the Pangle ad SDK (not served): its parameter bundles, keyed by int.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface PluginValueSet {
    <T> T objectValue(int key, Class<T> type);

    boolean booleanValue(int key);

    int intValue(int key);

    float floatValue(int key);

    double doubleValue(int key);

    SparseArray<Object> sparseArray();
}
