/*
 * Final TreeSet subclass that adds only a constructor taking the comparator used to order its
 * elements.
 */
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public final class ComparatorTreeSet<E> extends TreeSet<E> {
    public ComparatorTreeSet(Comparator<? super E> comparator) {
        super(comparator);
    }
}
