package kotlin.jvm.internal;

import kotlin.collections.AbstractList;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterator {
    public final Object c;
    public final int a;
    public int b;
    
    public a_2(Object[] array) {
        super();
        a = 0;
        Intrinsics.checkNotNullParameter(array, "array");
        c = array;
    }
    
    public a_2(AbstractList collection) {
        super();
        a = 1;
        c = collection;
    }
    
    public final boolean hasNext() {
        switch (a) {
            case 0:
                return b < ((Object[]) c).length;
            default:
                return b < ((AbstractList) c).size();
        }
    }
    
    public final Object next() {
        switch (a) {
            case 0:
                try {
                    return ((Object[]) c)[b++];
                } catch (ArrayIndexOutOfBoundsException e) {
                    b--;
                    throw new NoSuchElementException(e.getMessage());
                }
            default:
                {
                    if (!hasNext()) throw new NoSuchElementException();
                    return ((AbstractList) c).get(b++);
                }
        }
    }
    
    public final void remove() {
        switch (a) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
