package kotlin.jvm.internal;

import reflect.ReflectedClass;

public interface d extends ReflectedClass {
    /**
     * Return the Java class object wrapped by this instance.
     */
    Class getJClass();
}
