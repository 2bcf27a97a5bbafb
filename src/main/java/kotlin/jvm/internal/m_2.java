package kotlin.jvm.internal;

public final class m_2 implements d {
    public final Class a;
    
    public m_2(Class jClass) {
        super();
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.a = jClass;
    }
    
    public final Class a() {
        return a;
    }
    
    public final boolean equals(Object other) {
        return other instanceof m_2 && Intrinsics.areEqual(this.a, ((m_2) other).a);
    }
    
    public final int hashCode() {
        return a.hashCode();
    }
    
    public final String toString() {
        return a.toString() + " (Kotlin reflection is not available)";
    }
}
