/*
 * List view over a backing list whose iterators map each element through transformer via
 * MappingListIterator; size and emptiness come straight from the backing list.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractSequentialList;
import java.util.List;
import java.util.ListIterator;

public final class TransformedList extends AbstractSequentialList implements Serializable {
    public final List list;
    public final Transformer transformer;

    public TransformedList(Transformer transformer, List list) {
        this.list = list;
        this.transformer = transformer;
    }

    @Override
    public final boolean isEmpty() {
        return this.list.isEmpty();
    }

    @Override
    public final ListIterator listIterator(int index) {
        return new MappingListIterator(this, this.list.listIterator(index), 1);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        // Clearing the backing sublist removes those elements from the backing list itself; for
        // example, removeRange(1, 3) drops its elements at indexes 1 and 2.
        this.list.subList(fromIndex, toIndex).clear();
    }

    @Override
    public final int size() {
        return this.list.size();
    }
}
