// Stand-in for a kotlinx-coroutines internal: the exception handler's context key.
package coroutineexception;

import coroutine.CoroutineKey;

public final class ExceptionHandlerKey implements CoroutineKey {
    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
}
