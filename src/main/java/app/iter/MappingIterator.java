/*
 * Lazily applies the owner's transformer to each source item as next is called. hasNext passes
 * straight through, so exactly as many items come out as the source holds, and removal is refused.
 */
package app.iter;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;

public final class MappingIterator implements Iterator {
    public final Iterator iterator;
    public final MappingSequence owner;

    public MappingIterator(MappingSequence owner) {
        this.owner = owner;
        iterator = owner.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        Object item = iterator.next();
        return ((Function1) owner.transformer).invoke(item);
    }

    @Override
    public final void remove() {
        UnsupportedOperationException exception = new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
        throw exception;
    }
}
