/*
 * Context contract offering fold, lookup by key, removal by key and merging with another context.
 */
package coroutine;

import kotlin.jvm.functions.Function2;

public interface CoroutineContext {

    Object fold(Object initial, Function2 operation);

    Element get(CoroutineKey coroutineKey);

    CoroutineContext minusKey(CoroutineKey key);

    CoroutineContext plus(CoroutineContext context);
}
