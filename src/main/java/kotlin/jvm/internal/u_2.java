/*
 * Checks that an object can act as a two-argument function and throws ClassCastException
 * otherwise.
 */
package kotlin.jvm.internal;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public abstract class u_2 {

    public static void checkFunction2(Object object) {
        // Null passes, as a cast of null would.
        if (object == null) {
            return;
        }
        boolean isFunction2 = false;
        if (object instanceof Function) {
            int arity;
            // h_2 is checked first, so an object that is both h_2 and a FunctionN type is judged
            // by getArity.
            if (object instanceof h_2) {
                arity = ((h_2) object).getArity();
            } else if (object instanceof Function0) {
                arity = 0;
            } else if (object instanceof Function1) {
                arity = 1;
            } else if (object instanceof Function2) {
                arity = 2;
            } else if (object instanceof Function3) {
                arity = 3;
            } else if (object instanceof Function4) {
                arity = 4;
            } else {
                // A Function of none of the listed kinds gets -1 and fails the check.
                arity = -1;
            }
            isFunction2 = arity == 2;
        }
        // Objects that are not Function at all also arrive here with isFunction2 still false.
        if (!isFunction2) {
            // Names the runtime class, e.g. "java.lang.String cannot be cast to
            // kotlin.jvm.functions.Function2".
            String cause = object.getClass().getName().concat(" cannot be cast to kotlin.jvm.functions.Function2");
            ClassCastException e = new ClassCastException(cause);
            Intrinsics.sanitizeStackTrace(e, u_2.class.getName());
            throw e;
        }
    }

}
