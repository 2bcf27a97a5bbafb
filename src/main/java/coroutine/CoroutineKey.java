package coroutine;

/**
 * Identifies the kind of a context element.
 */
public interface CoroutineKey {
}
