// Stand-in for a Kotlin stdlib internal: a context element that is its own one-element context.
package coroutine;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function2;

public abstract class AbstractElement implements Element {
    private final CoroutineKey key;

    protected AbstractElement(CoroutineKey key) {
        this.key = key;
    }

    public abstract void handleUncaught(Throwable th) throws IllegalAccessException, InvocationTargetException;

    @Override
    public CoroutineKey getKey() {
        return key;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public Element get(CoroutineKey key) {
        return this.key == key ? this : null;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey key) {
        return this.key == key ? null : this;
    }

    /**
     * Kotlin keeps both contexts combined; this returns the given one alone, dropping this
     * element.
     */
    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return context == null ? this : context;
    }
}
