/*
 * Read-only iterator over either an Object array or an AbstractList, with kind choosing which cast
 * and bounds check each call uses. Both sources share index, which advances by one per successful
 * next, and both reject remove.
 */
package kotlin.jvm.internal;

import kotlin.collections.AbstractList;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterator {
    public final Object source;
    /**
     * 0 means an array source and 1 a list; every switch sends any value other than 0 down the
     * list branch.
     */
    public final int kind;
    public int index;
    
    public a_2(Object[] array) {
        super();
        kind = 0;
        Intrinsics.checkNotNullParameter(array, "array");
        source = array;
    }
    
    public a_2(AbstractList collection) {
        super();
        kind = 1;
        source = collection;
    }
    
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                return index < ((Object[]) source).length;
            default:
                return index < ((AbstractList) source).size();
        }
    }
    
    public final Object next() {
        switch (kind) {
            case 0:
                try {
                    return ((Object[]) source)[index++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    // index++ has already run when the access throws, so this undoes it; with a
                    // length-3 array, a fourth next call leaves index at 3, not 4.
                    index--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                {
                    // The list branch checks size before reading, so a failing call never moves
                    // index.
                    if (!hasNext()) throw new NoSuchElementException();
                    return ((AbstractList) source).get(index++);
                }
        }
    }
    
    public final void remove() {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
