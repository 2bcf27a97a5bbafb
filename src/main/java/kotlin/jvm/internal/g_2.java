package kotlin.jvm.internal;

import function.FunctionMarker;

public interface g_2 {
    FunctionMarker getFunctionDelegate();
}
