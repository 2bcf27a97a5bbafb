package kotlin.jvm.internal;

import kotlin.Function;

public interface h_2 extends Function {
    /**
     * Number of parameters the function takes.
     */
    int getArity();
}
