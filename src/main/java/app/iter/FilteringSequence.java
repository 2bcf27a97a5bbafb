/*
 * Filters lazily: it stores the source, the predicate and the expected boolean, and each
 * iterator() call gives itself to a new FilteringIterator, which does the walking.
 */
package app.iter;

import java.util.Iterator;

/**
 * Keeps the elements of source whose predicate result equals expectedResult, lazily.
 */
public final class FilteringSequence implements Sequence {
    public final Sequence source;
    public final boolean expectedResult;
    public final Object predicate;

    public FilteringSequence(Sequence source, boolean expectedResult, Object predicate) {
        this.source = source;
        this.expectedResult = expectedResult;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteringIterator(this);
    }
}
