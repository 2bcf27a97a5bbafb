package kotlin.jvm.internal;

import function.FunctionMarker;

public interface h_2 extends FunctionMarker {
    /**
     * Number of parameters the function takes.
     */
    int getArity();
}
