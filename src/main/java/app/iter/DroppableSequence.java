/*
 * Sequence that can return a view of itself without its first n elements.
 */
package app.iter;

public interface DroppableSequence extends Sequence {
    Sequence drop(int n);
}
