/*
 * Stateless CoroutineKey offered as one shared INSTANCE.
 */
package coroutine;

public final class InterceptorKey implements CoroutineKey {
    public static final InterceptorKey INSTANCE = new InterceptorKey();
}
