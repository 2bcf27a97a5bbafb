package kotlin.jvm.internal;

import collections.IndexedCollection;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class a_2 implements Iterator {
    public final Object c;
    public final int a;
    public int b;
    
    public a_2(Object[] array) {
        super();
        a = 0;
        k_2.f(array, "array");
        c = array;
    }
    
    public a_2(IndexedCollection collection) {
        super();
        a = 1;
        c = collection;
    }
    
    public final boolean hasNext() {
        switch (a) {
            case 0:
                return b < ((Object[]) c).length;
            default:
                return b < ((IndexedCollection) c).size();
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
                    return ((IndexedCollection) c).get(b++);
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
