/*
 * Sends one event to a callback Function as a SparseArray that holds the int event id at key 0 and
 * the map at key 1. Call id 100101 and Void.class are passed to a_2.r with keys -99999987 and
 * -99999985. A null function falls back to SparseArrayBuilder.DEFAULT_CALLBACK.
 */
package com.bytedance.sdk.openadsdk.reporter;

import android.util.SparseArray;

import androidx.databinding.a_2;

import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

import java.util.Map;
import java.util.function.Function;

public class EventSender {
    private final Function<SparseArray<Object>, Object> callback;

    public EventSender(Function<SparseArray<Object>, Object> function) {
        this.callback = function == null ? SparseArrayBuilder.DEFAULT_CALLBACK : function;
    }

    public void send(int evt, Map data) {
        SparseArray<Object> args = new SparseArray<>(4);
        args.put(0, evt);
        args.put(1, data);
        a_2.r(100101, args, -99999987, -99999985, Void.class);
        callback.apply(args);
    }
}
