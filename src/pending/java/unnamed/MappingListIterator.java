/*
 * Read-only ListIterator view that maps each element through its owning list's transformer;
 * navigation and indices come from the wrapped iterator.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ListIterator;

public final class MappingListIterator extends IteratorDelegate
    implements ListIterator {
    public final int kind;
    public final AbstractList source;

    public MappingListIterator(AbstractList source, ListIterator iterator, int kind) {
        super(iterator);
        this.kind = kind;
        this.source = source;
    }

    /**
     * Kind 0 takes the transformer from a MappedList source and any other kind from a
     * TransformedList; the source must be of the matching type or the cast fails.
     */
    @Override
    public final Object transform(Object value) {
        AbstractList source = this.source;
        switch(this.kind) {
            case 0:
                return ((MappedList) source).transformer.apply(value);
            default:
                return ((TransformedList) source).transformer.apply(value);
        }
    }

    @Override
    public void add(Object value) {
        // add and set both throw, keeping the view read-only.
        throw new UnsupportedOperationException();
    }

   @Override
   public boolean hasPrevious() {
        return ((ListIterator) this.iterator).hasPrevious();
    }

   @Override
   public int nextIndex() {
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public Object previous() {
        return this.transform(((ListIterator) this.iterator).previous());
    }

   @Override
   public int previousIndex() {
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public void set(Object value) {
        throw new UnsupportedOperationException();
    }
}
