/*
 * Mutable int box whose element changes in place; toString prints the current value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class q implements Serializable {
    public int element;

    public final String toString() {
        return String.valueOf(element);
    }
}
