/*
 * Gives read-only, typed access to a SparseArray of configuration values keyed by integer ids in
 * the 261xxx range. The constructor wraps the array once in a PluginValueSet, and each getter
 * reads one fixed key through the typed accessor that matches its return type. Two keys hold
 * nested arrays, which are wrapped on each call in new MediationConfig and ExtraParams objects, so
 * nested settings are read from their own inner arrays.
 */
package com.bytedance.sdk.openadsdk.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.proxy.config.model.MediationConfig;

import java.util.Map;

import kotlinx.coroutines.internal.p;

public class ConfigParams {
    /**
     * Keys are matched as exact ints, so a getter and whatever filled the array must agree on the
     * same id.
     */
    public final PluginValueSet values;

    public ConfigParams(SparseArray<Object> sparseArray) {
        this.values = p.g(sparseArray);
    }

    public String getAppId() {
        return values.objectValue(261001, String.class);
    }

    public MediationConfig getMediationConfig() {
        // A null result is returned as null rather than wrapped, and every call builds a fresh
        // MediationConfig around the inner array.
        SparseArray<Object> objectValue = values.objectValue(261016, SparseArray.class);
        return objectValue != null ? new MediationConfig(objectValue) : null;
    }

    public boolean isAgreed() {
        return values.booleanValue(261003);
    }

    public String getServerUrl() {
        return values.objectValue(261002, String.class);
    }

    public Map<String, Object> getHeaders() {
        return values.objectValue(261018, Map.class);
    }

    public boolean isDebugMode() {
        return values.booleanValue(261011);
    }

    public int getRetryCount() {
        return values.intValue(261014);
    }

    public ExtraParams getUserConfig() {
        // The inner array is wrapped in ExtraParams, so its 262xxx keys are looked up in that
        // array, not in this one.
        SparseArray<Object> objectValue = values.objectValue(261012, SparseArray.class);
        return objectValue != null ? new ExtraParams(objectValue) : null;
    }

    public String getAppVersion() {
        return values.objectValue(261004, String.class);
    }

    public boolean isSilent() {
        return values.booleanValue(261007);
    }

    public int getTimeoutSeconds() {
        return values.intValue(261013);
    }

    public boolean isLoggingEnabled() {
        return values.booleanValue(261008);
    }

    public int getPlatform() {
        return values.intValue(261006);
    }

    public String getAppName() {
        return values.objectValue(261005, String.class);
    }

    public boolean isCacheable() {
        return values.booleanValue(261017);
    }

    public int getLevel() {
        return values.intValue(261015);
    }

    public int[] getChannels() {
        return values.objectValue(261009, int[].class);
    }
}
