/*
 * Runs the platform's uncaught-exception pre-handler for a throwable, only on API levels 26 and
 * 27. handleUncaught looks up Thread's getUncaughtExceptionPreHandler by reflection once, caches
 * it in _preHandler, and passes the current thread and the throwable to any handler that getter
 * returns.
 */
package crashhandler;

import coroutineexception.ExceptionHandlerKey;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutine.AbstractElement;
import coroutine.Element;

public final class UncaughtPreHandlerBridge extends AbstractElement implements Element {
    // holds this until the pre-handler getter has been looked up, then the getter or null
    private volatile Object _preHandler = this;

    public UncaughtPreHandlerBridge() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void handleUncaught(final Throwable th) throws IllegalAccessException, InvocationTargetException {
        final int sdkInt = Build.VERSION.SDK_INT;
        // Returns unless SDK_INT is O or O_MR1 (26 or 27); for example both 25 and 28 return here.
        if (Build.VERSION_CODES.O > sdkInt || sdkInt >= Build.VERSION_CODES.P) {
            return;
        }
        final Object cached = this._preHandler;
        Method method;
        if (cached != this) {
            method = (Method) cached;
        } else {
            try {
                method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                // A getter that is not both public and static counts as absent, since it is
                // invoked with a null receiver.
                if (!Modifier.isPublic(method.getModifiers()) || !Modifier.isStatic(method.getModifiers())) {
                    method = null;
                }
            } catch (Throwable e) {
                method = null;
            }
            // Null is cached as well, so a failed lookup is never retried on later calls.
            this._preHandler = method;
        }
        Object invoke = null;
        if (method != null) {
            invoke = method.invoke(null);
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        if (invoke instanceof Thread.UncaughtExceptionHandler) {
            uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
        }
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
        }
    }
}
