package app.iter;

import app.base.SourceSequenceIterator;

import java.util.Iterator;

/**
 * Wraps a SourceSequence as an Iterable so it can be used in for-each loops. Each call creates a
 * new SourceSequenceIterator.
 */
public final class SequenceIterable implements Iterable {
    public final SourceSequence source;

    public SequenceIterable(SourceSequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        SourceSequence source = this.source;
        SourceSequenceIterator coroutine = new SourceSequenceIterator(source);
        return coroutine;
    }
}
