/*
 * Lazily yields only the source items whose predicate result equals the filter's expected Boolean,
 * so the same class serves both keep-matching and drop-matching filters. One matched item is
 * looked up ahead and cached between hasNext and next, so the source is read only as far as
 * needed.
 */
package app.iter;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator {

    /**
     * -1 means nothing has been looked up yet, 1 means value holds a matched item, and 0 means the
     * source is exhausted.
     */
    public int state;
    public Object value;
    public final Iterator iterator;
    public final FilteringSequence filter;

    public FilteringIterator(FilteringSequence filter) {
        this.filter = filter;
        this.iterator = filter.source.iterator();
        this.state = -1;
    }

    public final void advanceToMatch() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // The predicate must return a Boolean: another type throws ClassCastException, and
            // null throws NullPointerException on unboxing.
            boolean predicateResult = ((Boolean) ((Function1) filter.predicate).invoke(item)).booleanValue();
            if (predicateResult == filter.expectedResult) {
                value = item;
                state = 1;
                return;
            }
        }
        state = 0;
    }

    @Override
    public final boolean hasNext() {
        if (state == -1) {
            advanceToMatch();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (state == -1) {
            advanceToMatch();
        }
        if (state == 0) {
            NoSuchElementException exception = new NoSuchElementException();
            throw exception;
        }
        Object result = value;
        // Dropping the reference stops the iterator from retaining the item. Resetting state to -1
        // makes the next hasNext or next search the source again.
        value = null;
        state = -1;
        return result;
    }

    @Override
    public final void remove() {
        UnsupportedOperationException exception = new UnsupportedOperationException(
                "Operation is not supported for read-only collection");
        throw exception;
    }
}
