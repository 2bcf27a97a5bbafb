// Stand-in for the Pangle ad SDK (not served): its parameter bundles, keyed by int.
package com.bytedance.sdk.openadsdk.mediation.init.proxy.config.model;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import kotlinx.coroutines.internal.p;

public class MediationNetworkConfig {
    public final PluginValueSet values;

    public MediationNetworkConfig(SparseArray<Object> array) {
        values = p.g(array);
    }
}
