/*
 * Context element that can wrap a Continuation and later release the wrapped instance.
 */
package coroutine;

public interface ContinuationInterceptor extends Element {

    Continuation interceptContinuation(Continuation continuation);

    void releaseInterceptedContinuation(Continuation continuation);
}
