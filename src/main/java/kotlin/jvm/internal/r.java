package kotlin.jvm.internal;

import java.io.Serializable;

public final class r implements Serializable {
    public long element;
    
    public final String toString() {
        return String.valueOf(element);
    }
}
