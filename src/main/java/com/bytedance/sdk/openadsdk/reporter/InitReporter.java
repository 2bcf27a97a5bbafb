/*
 * Reports initialization by passing the callback a SparseArray with no positional arguments, only
 * call id 223101, which is handed to a_2.r along with the two call keys.
 */
package com.bytedance.sdk.openadsdk.reporter;

import android.util.SparseArray;

import androidx.databinding.a_2;

import com.bytedance.sdk.openadsdk.plugin.SparseArrayBuilder;

import java.util.function.Function;

public class InitReporter {
    private final Function<SparseArray<Object>, Object> callback;

    public InitReporter(Object obj) {
        // A non-null obj that is not a Function throws ClassCastException at this cast; a null obj
        // falls back to DEFAULT_CALLBACK.
        this.callback = obj != null ? (Function<SparseArray<Object>, Object>) obj : SparseArrayBuilder.DEFAULT_CALLBACK;
    }

    public void reportInit() {
        SparseArray<Object> args = new SparseArray<>(2);
        a_2.r(223101, args, -99999987, -99999985, Void.class);
        callback.apply(args);
    }
}
