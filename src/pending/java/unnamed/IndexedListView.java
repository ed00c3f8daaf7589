/*
 * List view over a backing list whose size and partial-view flag come from the backing list, while
 * get reads straight from the owner's index buffer.
 */
package unnamed;

public final class IndexedListView extends ListBase {

    public final BackingList backing;

    public IndexedListView(BackingList backingList) {
        super();
        this.backing = backingList;
    }

    @Override
    public final Object get(int index) {
        BackingList list = this.backing;
        // Mode 0 returns an entry that points at the buffer slot, and any other mode returns the
        // stored item itself. Both first check the index against the buffer's size, so an index
        // outside 0 to size-1 fails before the buffer is read.
        switch (list.mode) {
            case 0:
                IndexBuffer buffer = ((OwnerNode) list.owner).buffer;
                ShelfHelpers.checkElementIndex(index, buffer.size);
                return new IndexEntry(buffer, index);
            default:
                IndexBuffer storage = ((OwnerNode) list.owner).buffer;
                ShelfHelpers.checkElementIndex(index, storage.size);
                return storage.items[index];
        }
    }

    @Override
    public final boolean isPartialView() {
        return backing.isPartialView();
    }

    @Override
    public final int size() {
        return backing.size();
    }
}
