/*
 * Bidirectional list iterator over a VectorBuilder whose elements live in a trie under root,
 * followed by a tail array. The trie has 32-way nodes and five shift bits per level. A
 * NodeIterator walks the trie part, and the tail is indexed directly. Every mutation through the
 * iterator writes to the list, refreshes size and modCount, and rebuilds the node cursor so later
 * reads follow the new structure.
 */
package unnamed;

public final class ListIterator2 extends IndexedIterator {
    public final VectorBuilder list;
    public int lastReturned;
    public NodeIterator nodeIterator;
    public int modCount;

    public ListIterator2(VectorBuilder list, int index) {
        // lastReturned starts at -1, so calling remove or set before next or previous goes to
        // StateErrors.illegalState.
        super(index, list.size(), 0);
        this.list = list;
        this.modCount = list.getModCount();
        this.lastReturned = -1;
        this.resetNodeIterator();
    }

    public final void checkForComodification() {
        if (this.modCount != this.list.getModCount()) {
            ModificationErrors.concurrentModification();
        }
    }

    @Override
    public final void add(Object o) {
        this.checkForComodification();
        int index = this.index;
        this.list.add(index, o);
        // The cursor moves past the inserted element, so a following next returns what came after
        // it.
        ++this.index;
        this.size = this.list.size();
        this.modCount = this.list.getModCount();
        this.lastReturned = -1;
        this.resetNodeIterator();
    }

    public final void resetNodeIterator() {
        Object[] root = this.list.root;
        if (root == null) {
            this.nodeIterator = null;
        } else {
            // Index at which the tail buffer begins.
            int tailStart = this.list.size() - 1 & -32;
            int index = this.index;
            // The trie cursor cannot go past its own end, so a cursor in the tail is clamped to
            // tailStart.
            if (index > tailStart) {
                index = tailStart;
            }

            // A rootShift of 0 means one level, 5 means two, and so on.
            int height = this.list.rootShift / 5 + 1;
            NodeIterator iterator = this.nodeIterator;
            if (iterator == null) {
                this.nodeIterator = new NodeIterator(root, index, tailStart, height);
            } else {
                iterator.index = index;
                iterator.size = tailStart;
                iterator.height = height;
                if (iterator.path.length < height) {
                    iterator.path = new Object[height];
                }

                iterator.path[0] = root;
                int buffer = 0;
                // At tailStart, the path is filled for the element just before it and flagged as
                // on the right edge.
                buffer = index == tailStart ? 1 : 0;
                iterator.isInRightEdge = buffer > 0;
                iterator.fillPath(index - buffer, 1);
            }
        }
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        if (this.hasNext()) {
            this.lastReturned = this.index;
            if (this.nodeIterator == null) {
                return this.list.tail[this.index++];
            } else {
                if (this.nodeIterator.hasNext()) {
                    ++this.index;
                    return this.nodeIterator.next();
                }
                // Once the trie cursor is exhausted, reads continue in the tail, offset by
                // tailStart, which is held as the node iterator's size.
                return this.list.tail[this.index++ - this.nodeIterator.size];
            }
        } else {
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        if (this.hasPrevious()) {
            this.lastReturned = this.index - 1;
            if (this.nodeIterator == null) {
                return this.list.tail[--this.index];
            } else {
                // Moving back from inside the tail reads the tail directly. Only at or below
                // tailStart does the trie cursor step back.
                if (this.index > this.nodeIterator.size) {
                    return this.list.tail[--this.index - this.nodeIterator.size];
                } else {
                    --this.index;
                    return this.nodeIterator.previous();
                }
            }
        } else {
            IterationErrors.noSuchElement();
            return null;
        }
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        if (this.lastReturned != -1) {
            this.list.remove(this.lastReturned);
            // After next, the removed element lies before the cursor, so the cursor steps back.
            // After previous, the cursor already sits at that index.
            if (this.lastReturned < this.index) {
                this.index = this.lastReturned;
            }

            this.size = this.list.size();
            this.modCount = this.list.getModCount();
            this.lastReturned = -1;
            this.resetNodeIterator();
        } else {
            StateErrors.illegalState();
        }
    }

    @Override
    public final void set(Object o) {
        this.checkForComodification();
        if (this.lastReturned != -1) {
            this.list.set(this.lastReturned, o);
            // modCount is re-read and the cursor rebuilt, so later checks and reads match the list
            // after the write.
            this.modCount = this.list.getModCount();
            this.resetNodeIterator();
        } else {
            StateErrors.illegalState();
        }
    }
}
