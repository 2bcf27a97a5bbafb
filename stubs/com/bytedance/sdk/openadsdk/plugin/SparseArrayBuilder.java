// Stand-in for the Pangle ad SDK (not served): its parameter bundles, keyed by int.
package com.bytedance.sdk.openadsdk.plugin;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

public class SparseArrayBuilder {
    public static final Function<SparseArray<Object>, Object> DEFAULT_CALLBACK = args -> null;

    private final ValueSet values = new ValueSet();

    public static SparseArrayBuilder create() {
        return new SparseArrayBuilder();
    }

    public static SparseArrayBuilder from(PluginValueSet source) {
        SparseArrayBuilder builder = new SparseArrayBuilder();
        SparseArray<Object> array = source == null ? null : source.sparseArray();
        for (int i = 0; array != null && i < array.size(); i++) builder.put(array.keyAt(i), array.valueAt(i));
        return builder;
    }

    public SparseArrayBuilder put(int key, Object value) {
        values.put(key, value);
        return this;
    }

    public SparseArrayBuilder putBoolean(int key, boolean value) {
        return put(key, value);
    }

    public SparseArrayBuilder putInt(int key, int value) {
        return put(key, value);
    }

    public SparseArrayBuilder putFloat(int key, float value) {
        return put(key, value);
    }

    public SparseArrayBuilder putString(int key, String value) {
        return put(key, value);
    }

    public SparseArrayBuilder putObject(int key, Object value) {
        return put(key, value);
    }

    public ValueSet build() {
        return values;
    }

    /** The built bundle: the array itself, read through PluginValueSet. */
    public static class ValueSet extends SparseArray<Object> implements PluginValueSet {
        @Override
        public <T> T objectValue(int key, Class<T> type) {
            Object value = get(key);
            return type.isInstance(value) ? type.cast(value) : null;
        }

        @Override
        public boolean booleanValue(int key) {
            return Boolean.TRUE.equals(get(key));
        }

        @Override
        public int intValue(int key) {
            Object value = get(key);
            return value instanceof Number ? ((Number) value).intValue() : 0;
        }

        @Override
        public float floatValue(int key) {
            Object value = get(key);
            return value instanceof Number ? ((Number) value).floatValue() : 0f;
        }

        @Override
        public double doubleValue(int key) {
            Object value = get(key);
            return value instanceof Number ? ((Number) value).doubleValue() : 0d;
        }

        @Override
        public SparseArray<Object> sparseArray() {
            return this;
        }
    }
}
