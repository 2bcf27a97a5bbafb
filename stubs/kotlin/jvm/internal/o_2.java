// Stand-in for a Kotlin stdlib internal (the library's CallableReference takes other arguments and reflected
// types): a callable reference, which computes its reflected form once.
package kotlin.jvm.internal;

import reflect.ReflectedCallable;

public abstract class o_2 {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    private ReflectedCallable reflected;

    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract ReflectedCallable computeReflected();

    public ReflectedCallable getReflected() {
        if (reflected == null) reflected = computeReflected();
        return reflected;
    }
}
