/*
 * Function reference whose computeReflected returns the instance itself.
 */
package kotlin.jvm.internal;

import reflect.ReflectedCallable;
import reflect.ReflectedFunction;

public final class n_2 extends o_2 implements ReflectedFunction {
    public n_2(Object receiver, Class owner, String name,
			String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
    
    public final ReflectedCallable computeReflected() {
        return this;
    }
    
    public final void b() {
		((n_2) (ReflectedFunction) getReflected()).b();
    }
    
	public final Object invoke(Object argument) {
		b();
		// invoke never returns normally: after b runs, throw null raises a NullPointerException.
		throw null;
	}
}
