/*
 * Element source read only through iterators, each call returning an iterator.
 */
package app.iter;

import java.util.Iterator;

public interface Sequence {
    Iterator iterator();
}
