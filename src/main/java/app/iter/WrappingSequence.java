/*
 * Adapts several kinds of source to Sequence, chosen by kind. Kind 0 yields index-value pairs
 * through SkipIndexIterator, kind 1 runs a generator block through the Kotlin sequence builder,
 * kind 2 returns a stored iterator, and any other kind iterates a stored Iterable.
 */
package app.iter;

import kotlin.jvm.functions.Function2;
import kotlin.sequences.SequencesKt;

import java.util.Iterator;

public final class WrappingSequence implements Sequence {
    public final Object source;
    public final int kind;

    public WrappingSequence(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public WrappingSequence(Function2 gen) {
        kind = 1;
        source = gen;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                // Here source must itself be a WrappingSequence whose source is an Iterable,
                // because SkipIndexIterator casts it that way.
                return new app.iter.SkipIndexIterator(this);
            case 1:
                Function2 gen = (Function2) source;
                // The library's builder iterator receives the yielded values of the block.
                return SequencesKt.iterator(gen);
            case 2:
                // Every call returns the same stored iterator, so this sequence can be walked only
                // once.
                return (Iterator) source;
            default:
                return ((Iterable) source).iterator();
        }
    }
}
