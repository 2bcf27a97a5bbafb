// Stand-in for a Pangle ad SDK helper kept under a kotlinx package name (the SDK is not served): wraps a
// parameter array for reading.
package kotlinx.coroutines.internal;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

public class p {
    public static PluginValueSet g(SparseArray<Object> array) {
        SparseArrayBuilder builder = SparseArrayBuilder.create();
        for (int i = 0; array != null && i < array.size(); i++) builder.put(array.keyAt(i), array.valueAt(i));
        return builder.build();
    }
}
