/*
 * Holds per-request extra settings under integer keys in the 262xxx range, read through a
 * PluginValueSet built in the constructor. ExtraParamsBuilder collects values in a
 * SparseArrayBuilder, and build() turns the result into a plain SparseArray, which a new
 * ExtraParams then wraps. Price bounds and network settings are nested arrays that getPriceInfo
 * and getNetworkConfig wrap again on every call.
 */
package com.bytedance.sdk.openadsdk.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.mediation.init.proxy.config.model.MediationNetworkConfig;

import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

import java.util.Map;

import kotlinx.coroutines.internal.p;

public class ExtraParams {
    public final PluginValueSet values;

    public ExtraParams(SparseArray<Object> sparseArray) {
        this.values = p.g(sparseArray);
    }

    public boolean isSkippable() {
        return values.booleanValue(262111);
    }

    public PriceInfo getPriceInfo() {
        // Each call wraps the nested array in a new PriceInfo, and a null result is returned as
        // null.
        SparseArray<Object> objectValue = values.objectValue(262102, SparseArray.class);
        return objectValue != null ? new PriceInfo(objectValue) : null;
    }

    public boolean isCacheEnabled() {
        return values.booleanValue(262120);
    }

    public boolean isNotifyEnabled() {
        // Reads key 262103, which is the key the builder's setEnabled writes, not a setter named
        // after notify.
        return values.booleanValue(262103);
    }

    public boolean isAutoClose() {
        return values.booleanValue(262108);
    }

    public String getAppId() {
        return values.objectValue(262107, String.class);
    }

    public String getSecret() {
        return values.objectValue(262109, String.class);
    }

    public Map<String, Object> getExtras() {
        // The builder has no setter for this key, nor for 262113, 262120 or 262121, so those
        // values only arrive through an array passed to the constructor.
        return values.objectValue(262119, Map.class);
    }

    public String getCodeId() {
        return values.objectValue(262105, String.class);
    }

    public boolean isTest() {
        return values.booleanValue(262106);
    }

    public boolean isDebug() {
        return values.booleanValue(262104);
    }

    public boolean isInitEnabled() {
        return values.booleanValue(262101);
    }

    public boolean isSecure() {
        return values.booleanValue(262110);
    }

    public MediationNetworkConfig getNetworkConfig() {
        // The inner array is wrapped in a new MediationNetworkConfig on each call; a null result
        // stays null.
        SparseArray<Object> objectValue = values.objectValue(262113, SparseArray.class);
        return objectValue != null ? new MediationNetworkConfig(objectValue) : null;
    }

    public boolean isPreload() {
        return values.booleanValue(262121);
    }

    public String getTag() {
        return values.objectValue(262112, String.class);
    }

    /**
     * Every setter writes one key and returns this so calls can be chained before build().
     */
    public static class ExtraParamsBuilder {
        private final SparseArrayBuilder builder;

        public ExtraParamsBuilder() {
            builder = SparseArrayBuilder.create();
        }

        public ExtraParamsBuilder setSkippable(boolean skippable) {
            builder.putBoolean(262111, skippable);
            return this;
        }

        public ExtraParamsBuilder setEnabled(boolean enabled) {
            builder.putBoolean(262103, enabled);
            return this;
        }

        public ExtraParamsBuilder setAutoClose(boolean autoClose) {
            builder.putBoolean(262108, autoClose);
            return this;
        }

        public ExtraParamsBuilder setTest(boolean test) {
            builder.putBoolean(262106, test);
            return this;
        }

        public ExtraParamsBuilder setDebug(boolean debug) {
            builder.putBoolean(262104, debug);
            return this;
        }

        public ExtraParamsBuilder setInitEnabled(boolean initEnabled) {
            builder.putBoolean(262101, initEnabled);
            return this;
        }

        public ExtraParamsBuilder setSecure(boolean secure) {
            builder.putBoolean(262110, secure);
            return this;
        }

        public ExtraParamsBuilder setAppId(String appId) {
            builder.putString(262107, appId);
            return this;
        }

        public ExtraParamsBuilder setTag(String tag) {
            builder.putString(262112, tag);
            return this;
        }

        public ExtraParamsBuilder setSecret(String secret) {
            builder.putString(262109, secret);
            return this;
        }

        public ExtraParamsBuilder setPriceInfo(PriceInfo priceInfo) {
            // Stores the PriceInfo's inner array rather than the object itself, so getPriceInfo
            // can rebuild a PriceInfo from key 262102; a null priceInfo stores null under that
            // key.
            builder.putObject(262102, priceInfo == null ? null : priceInfo.values.sparseArray());
            return this;
        }

        public ExtraParamsBuilder setCodeId(String codeId) {
            builder.putString(262105, codeId);
            return this;
        }

        public ExtraParams build() {
            // Calls sparseArray() on the built result so the constructor gets a plain SparseArray
            // to wrap again.
            return new ExtraParams(builder.build().sparseArray());
        }
    }
}
