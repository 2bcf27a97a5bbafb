/*
 * Reports ad lifecycle events by packing the arguments into a SparseArray and passing it to a
 * callback Function, whose return value is ignored. Positional arguments go under keys 0 upward.
 * Every method also supplies a numeric call id for key -99999987 and Void.class for key -99999985.
 * reportStart and reportEvent hand the call id, the array and both keys to a_2.r instead of
 * calling put. Show, click and load use the same argument layout and differ only in their call id.
 */
package com.bytedance.sdk.openadsdk.reporter;

import android.util.SparseArray;

import androidx.databinding.a_2;

import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

import java.util.function.Function;

public class AdEventReporter {
    private final Function<SparseArray<Object>, Object> callback;

    public AdEventReporter(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to SparseArrayBuilder.DEFAULT_CALLBACK, so callback is never
        // null when the report methods use it.
        this.callback = function == null ? SparseArrayBuilder.DEFAULT_CALLBACK : function;
    }

    public void reportShow(long slotId, long adId, String adType, String creativeId) {
        // Capacity 6 covers the four arguments plus the two call entries; the long ids are
        // autoboxed to Long when put.
        SparseArray<Object> args = new SparseArray<>(6);
        args.put(0, slotId);
        args.put(1, adId);
        args.put(2, adType);
        args.put(3, creativeId);
        // call id and expected result type
        args.put(-99999987, 221103);
        args.put(-99999985, Void.class);
        callback.apply(args);
    }

    public void reportClick(long slotId, long adId, String adType, String creativeId) {
        SparseArray<Object> args = new SparseArray<>(6);
        args.put(0, slotId);
        args.put(1, adId);
        args.put(2, adType);
        args.put(3, creativeId);
        args.put(-99999987, 221104);
        args.put(-99999985, Void.class);
        callback.apply(args);
    }

    public void reportStart() {
        // Sends no positional arguments, only call id 221101 together with the two call keys.
        SparseArray<Object> args = new SparseArray<>(2);
        a_2.r(221101, args, -99999987, -99999985, Void.class);
        callback.apply(args);
    }

    public void reportLoad(long slotId, long adId, String adType, String creativeId) {
        SparseArray<Object> args = new SparseArray<>(6);
        args.put(0, slotId);
        args.put(1, adId);
        args.put(2, adType);
        args.put(3, creativeId);
        args.put(-99999987, 221102);
        args.put(-99999985, Void.class);
        callback.apply(args);
    }

    public void reportError(long errorCode, String adType, String params) {
        // The error layout differs from the others: the code goes at 0, the ad type at 1 and
        // params at 2, with call id 221105.
        SparseArray<Object> args = new SparseArray<>(5);
        args.put(0, errorCode);
        args.put(1, adType);
        args.put(2, params);
        args.put(-99999987, 221105);
        args.put(-99999985, Void.class);
        callback.apply(args);
    }

    public void reportEvent(String evt, String data) {
        SparseArray<Object> args = new SparseArray<>(4);
        args.put(0, evt);
        args.put(1, data);
        a_2.r(221106, args, -99999987, -99999985, Void.class);
        callback.apply(args);
    }
}
