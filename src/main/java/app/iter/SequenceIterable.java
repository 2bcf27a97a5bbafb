package app.iter;

import java.util.Iterator;

/**
 * Wraps a Sequence as an Iterable so it can be used in for-each loops. Each call creates a
 * new iterator of the sequence.
 */
public final class SequenceIterable implements Iterable {
    public final Sequence source;

    public SequenceIterable(Sequence source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return source.iterator();
    }
}
