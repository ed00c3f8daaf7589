/*
 * Iterator with two modes chosen by the constructor: kind 0 walks the items list of an
 * ItemContainer, and kind 1 walks an IndexedSource through size and get. index is the next
 * position to return.
 */
package unnamed;

import java.util.Iterator;

public final class ItemIterator implements Iterator
{
    public final int kind;
    public Iterable source;
    public int index;

    /**
     * Leaves source null; an ItemContainer must be assigned to source before hasNext or next is
     * called.
     */
    public ItemIterator() {
        this.kind = 0;
    }

    public ItemIterator(final IndexedSource source) {
        this.kind = 1;
        this.source = source;
        this.index = 0;
    }

    @Override
    public final boolean hasNext() {
        final int kind = this.kind;
        final boolean b = false;
        final boolean b2 = false;
        switch (kind) {
            default: {
                final IndexedSource indexedSource = (IndexedSource)this.source;
                boolean b3 = b;
                if (this.index < indexedSource.size()) {
                    b3 = true;
                }
                return b3;
            }
            case 0: {
                boolean b4 = b2;
                if (this.index < ((ItemContainer)this.source).items.size()) {
                    b4 = true;
                }
                return b4;
            }
        }
    }

    @Override
    public final Object next() {
        switch (this.kind) {
            default: {
                final IndexedSource indexedSource = (IndexedSource)this.source;
                final int index = this.index;
                final int size = indexedSource.size();
                final int current = this.index;
                SourceEntry entry;
                // Past the end, the failure message is "Out of bounds index: " plus the index,
                // with capacity sized for that 21-character prefix and the digits; null is
                // returned only if fail returns.
                if (index < size) {
                    this.index = current + 1;
                    entry = indexedSource.get(current);
                }
                else {
                    final int length = String.valueOf(current).length();
                    ErrorFormatter.fail(HashUtil.appendIndex(current, "Out of bounds index: ", new StringBuilder(length + 21)));
                    entry = null;
                }
                return entry;
            }
            case 0: {
                // This mode does no bounds check of its own and relies on callers checking hasNext
                // first.
                final Item item = (Item)((ItemContainer)this.source).items.get(this.index);
                ++this.index;
                return item;
            }
        }
    }
}
