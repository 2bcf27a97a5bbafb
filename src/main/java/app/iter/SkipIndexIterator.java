/*
 * One iterator class with two behaviors chosen by constructor. Kind 0 skips the first count
 * elements of a DropSequence before yielding, and kind 1 pairs each element of an Iterable with
 * its zero-based index. For kind 1, the element source is found by casting the given sequence's
 * source to another WrappingSequence and iterating that one's source.
 */
package app.iter;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;

public final class SkipIndexIterator implements Iterator {
    /**
     * In kind 0, the number of elements still to skip. In kind 1, the index of the next element,
     * starting at 0 because the field defaults to zero.
     */
    public int remaining;
    public final Iterator iterator;
    public final int kind;

    public SkipIndexIterator(DropSequence sequence) {
        kind = 0;
        iterator = sequence.source.iterator();
        remaining = sequence.count;
    }

    public SkipIndexIterator(WrappingSequence sequence) {
        kind = 1;
        WrappingSequence wrappingSequence = (WrappingSequence) sequence.source;
        // Both casts must hold, or construction throws ClassCastException.
        iterator = ((Iterable) wrappingSequence.source).iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Skipping stops early on a short source. Example: a count of 3 over 2 elements
                // leaves remaining at 1, and hasNext returns false.
                while (this.remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    this.remaining--;
                }
                return iterator.hasNext();
            default:
                return iterator.hasNext();
        }
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                while (remaining > 0 && iterator.hasNext()) {
                    iterator.next();
                    remaining--;
                }
                return iterator.next();
            default:
                int index = remaining;
                remaining = index + 1;
                // The index turns negative only after more than Integer.MAX_VALUE elements, when
                // the increment wraps; the explicit throw keeps the compiler satisfied after a
                // call that does not return.
                if (index < 0) {
                    // the call always throws
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    Object value = iterator.next();
                    return new kotlin.collections.IndexedValue(index, value);
                }
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                UnsupportedOperationException exceptionRemove0 = new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
                throw exceptionRemove0;
            default:
                UnsupportedOperationException exceptionRemove1 = new UnsupportedOperationException(
                        "Operation is not supported for read-only collection");
                throw exceptionRemove1;
        }
    }
}
