// Stand-in for the Pangle ad SDK (not served): its parameter bundles, keyed by int.
package com.bytedance.sdk.openadsdk.mediation.init.proxy.config.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import kotlinx.coroutines.internal.p;

public class MediationConfig {
    public final PluginValueSet values;

    public MediationConfig(SparseArray<Object> array) {
        values = p.g(array);
    }
}
