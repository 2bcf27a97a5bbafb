/*
 * Mutable boolean box whose element changes in place; toString prints the current value.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class p implements Serializable {
    public boolean element;
    
    public final String toString() {
        return String.valueOf(element);
    }
}
