package kotlin.jvm.internal;

import function.FunctionMarker;
import functions.FourArgFunction;
import functions.NoArgFunction;
import functions.OneArgFunction;
import functions.ThreeArgFunction;
import functions.TwoArgFunction;

public abstract class u_2 {

    public static void a(Object object) {
        if (object == null) {
            return;
        }
        boolean isFunction2 = false;
        if (object instanceof FunctionMarker) {
            int arity;
            if (object instanceof h_2) {
                arity = ((h_2) object).getArity();
            } else if (object instanceof NoArgFunction) {
                arity = 0;
            } else if (object instanceof OneArgFunction) {
                arity = 1;
            } else if (object instanceof TwoArgFunction) {
                arity = 2;
            } else if (object instanceof ThreeArgFunction) {
                arity = 3;
            } else if (object instanceof FourArgFunction) {
                arity = 4;
            } else {
                arity = -1;
            }
            isFunction2 = arity == 2;
        }
        if (!isFunction2) {
            String cause = object.getClass().getName().concat(" cannot be cast to kotlin.jvm.functions.Function2");
            ClassCastException e = new ClassCastException(cause);
            k_2.j(e, u_2.class.getName());
            throw e;
        }
    }

}
