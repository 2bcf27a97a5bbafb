/*
 * Shared singleton sequence with no elements. Dropping any n returns the same instance, and
 * iteration ends at once.
 */
package app.iter;

import kotlin.collections.EmptyIterator;

public final class EmptySequence implements Sequence, DroppableSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int n) {
        return EmptySequence.INSTANCE;
    }

    @Override
    public final java.util.Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
