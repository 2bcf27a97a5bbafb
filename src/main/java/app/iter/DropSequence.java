/*
 * Lazily skips the first count elements of source. Repeated drops are merged into a single wrapper
 * by adding their counts, and iteration goes through SkipIndexIterator, which discards the skipped
 * elements on the first hasNext or next.
 */
package app.iter;

import java.util.Iterator;

public final class DropSequence implements Sequence, DroppableSequence {
    public final Sequence source;
    public final int count;

    public DropSequence(Sequence source, int count) {
        this.source = source;
        this.count = count;
        if (count < 0) {
            String s = "count must be non-negative, but was " + count + ".";
            throw new IllegalArgumentException(s.toString());
        }
    }

    @Override
    public final Sequence drop(int n) {
        // Example: drop(3) on a count-2 sequence gives source dropped by 5. If the int sum
        // overflows, as with count Integer.MAX_VALUE plus 1, this sequence is wrapped instead of
        // merged.
        int newCount = count + n;
        if (newCount < 0) {
            return new DropSequence(this, n);
        } else {
            return new DropSequence(source, newCount);
        }
    }

    @Override
    public final Iterator iterator() {
        return new app.iter.SkipIndexIterator(this);
    }
}
