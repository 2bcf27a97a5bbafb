// Stand-in for a Pangle ad SDK helper kept under a data binding package name (the SDK is not served): marks a
// call's arguments with its call id and result type.
package androidx.databinding;

import android.util.SparseArray;

public class a_2 {
    public static void r(int callId, SparseArray<Object> args, int callIdKey, int typeKey, Class<?> type) {
        args.put(callIdKey, callId);
        args.put(typeKey, type);
    }
}
