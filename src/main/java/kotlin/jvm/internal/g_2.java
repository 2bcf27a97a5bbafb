/*
 * Declares one accessor exposing an underlying kotlin Function delegate.
 */
package kotlin.jvm.internal;

import kotlin.Function;

public interface g_2 {
    Function getFunctionDelegate();
}
