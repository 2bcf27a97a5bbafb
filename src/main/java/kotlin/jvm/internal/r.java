package kotlin.jvm.internal;

import java.io.Serializable;

public final class r implements Serializable {
    public long a;
    
    public final String toString() {
        return String.valueOf(a);
    }
}
