package app.iter;

import app.coroutines.SuspendBlock;
import app.coroutineutil.CoroutineFactory;
import app.functional.Function2;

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
        source = (SuspendBlock) gen;
    }

    /**
     * Kind 0 yields indexed pairs, 1 runs a generator block and 2 returns the stored Iterator. Any
     * other kind iterates source as an Iterable.
     */
    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new app.iter.SkipIndexIterator(this);
            case 1:
                SuspendBlock gen = (SuspendBlock) source;
                BuilderIterator itr = new BuilderIterator();
                // The coroutine is created only after the iterator exists, because the iterator is
                // passed in to receive the yielded values.
                itr.continuation = CoroutineFactory.create((Function2) gen, itr, itr);
                return itr;
            case 2:
                // The same Iterator instance is returned on every call, so this sequence can be
                // walked only once.
                return (Iterator) source;
            default:
                return ((Iterable) source).iterator();
        }
    }
}
