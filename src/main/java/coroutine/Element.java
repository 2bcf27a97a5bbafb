/*
 * Context entry that reports the CoroutineKey it is stored under.
 */
package coroutine;

public interface Element extends CoroutineContext {
    CoroutineKey getKey();
}
