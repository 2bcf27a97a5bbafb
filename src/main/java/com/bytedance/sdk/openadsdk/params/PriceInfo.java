/*
 * Carries a minimum and a maximum price as doubles under keys 262001 and 262002, read through a
 * PluginValueSet. ExtraParams stores the inner array of this object under its own key 262102. The
 * nested builder boxes each double with Double.valueOf before storing it.
 */
package com.bytedance.sdk.openadsdk.params;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

import kotlinx.coroutines.internal.p;

public class PriceInfo {
    /**
     * Unlike the other param classes, this field is not final, so it can be replaced after
     * construction.
     */
    public PluginValueSet values;

    public PriceInfo(SparseArray<Object> sparseArray) {
        values = p.g(sparseArray);
    }

    public double getMaxPrice() {
        return values.doubleValue(262002);
    }

    public double getMinPrice() {
        return values.doubleValue(262001);
    }

    public static class PriceInfoBuilder {
        private final SparseArrayBuilder builder;

        public PriceInfoBuilder() {
            builder = SparseArrayBuilder.create();
        }

        public PriceInfoBuilder setMaxPrice(double maxPrice) {
            builder.put(262002, Double.valueOf(maxPrice));
            return this;
        }

        public PriceInfoBuilder setMinPrice(double minPrice) {
            builder.put(262001, Double.valueOf(minPrice));
            return this;
        }

        public PriceInfo build() {
            return new PriceInfo(builder.build());
        }
    }
}
