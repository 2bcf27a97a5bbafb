/*
 * Maps lazily: it stores the source and the transformer, and each iterator() call returns a new
 * MappingIterator over this object.
 */
package app.iter;

import java.util.Iterator;

/**
 * Applies transformer to each element of source, lazily.
 */
public final class MappingSequence implements Sequence {
    public final Sequence source;
    public final Object transformer;

    public MappingSequence(Sequence source, Object transformer) {
        this.source = source;
        this.transformer = transformer;
    }

    @Override
    public final Iterator iterator() {
        return new MappingIterator(this);
    }
}
