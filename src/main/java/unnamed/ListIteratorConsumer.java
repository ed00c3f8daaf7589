/*
 * Single-method callback that receives a raw, untyped ListIterator.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorConsumer {
    void accept(ListIterator listIterator);
}
