package kotlin.jvm.internal;

import java.io.Serializable;

public final class q implements Serializable {
    public int a;

    public final String toString() {
        return String.valueOf(a);
    }
}
