/*
 * Wraps a Java Class as a d, with equality and hashing based only on that class.
 */
package kotlin.jvm.internal;

public final class m_2 implements d {
    public final Class jClass;
    
    public m_2(Class jClass) {
        super();
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }
    
    public final Class getJClass() {
        return jClass;
    }
    
    /**
     * Equal only to another m_2 wrapping an equal Class, consistent with hashCode below.
     */
    public final boolean equals(Object other) {
        return other instanceof m_2 && Intrinsics.areEqual(this.jClass, ((m_2) other).jClass);
    }
    
    public final int hashCode() {
        return jClass.hashCode();
    }
    
    public final String toString() {
        // For example String.class renders as "class java.lang.String (Kotlin reflection is not
        // available)".
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
