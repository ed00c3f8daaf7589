/*
 * A list iterator over p7b that moves between index 0 and the size captured at construction. add
 * and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class ListIteratorImpl extends IteratorBase implements ListIterator
{
    public int index;
    public final p7b list;
    public final int size;

    public ListIteratorImpl(final p7b list, final int index) {
        super(2);
        final int size = list.size();
        // size is fixed here, so hasNext keeps comparing against the length at construction even
        // if the list changes later.
        w46.I(index, size);
        this.size = size;
        this.index = index;
        this.list = list;
    }

    public final Object elementAt(final int n) {
        return this.list.get(n);
    }

    @Override
    public final void add(final Object o) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        // next returns the element at index and then advances. previous steps back first, so
        // calling next then previous returns the same element twice.
        if (this.hasNext()) {
            return this.elementAt(this.index++);
        }
        ThrowHelper.noSuchElement();
        return null;
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            return this.elementAt(--this.index);
        }
        ThrowHelper.noSuchElement();
        return null;
    }

    @Override
    public final int previousIndex() {
        // Starting from index 0, previousIndex gives -1 and nextIndex gives 0.
        return this.index - 1;
    }

    @Override
    public final void set(final Object o) {
        throw new UnsupportedOperationException();
    }
}
