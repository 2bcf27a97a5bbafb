package kotlin.jvm.internal;

import java.io.Serializable;

public final class p implements Serializable {
    public boolean a;
    
    public final String toString() {
        return String.valueOf(a);
    }
}
