/*
 * Bidirectional iterator over elements split between a trie, read by trieIterator, and a tail
 * array. The inherited field b holds the current position. Positions before the trie iterator's
 * offset c come from the trie, and later positions come from tail.
 */
package unnamed;

public final class PersistentVectorIterator extends l1 {
    public final Object[] tail;
    public final v5a trieIterator;

    public PersistentVectorIterator(int index, int size, int height, Object[] root, Object[] tail) {
        super(index, size, 0);
        root.getClass();
        tail.getClass();
        this.tail = tail;
        // This rounds size minus one down to a multiple of 32. Example: size 70 gives 69 & -32 =
        // 64.
        int tailOffsetBounded = (size - 1) & (-32);
        // The start index is clamped to that offset. Example: index 68 with size 70 starts the
        // trie iterator at 64.
        this.trieIterator = new v5a(root, index > tailOffsetBounded ? tailOffsetBounded : index, tailOffsetBounded, height);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            // Past the end, xda.n is called before anything is read.
            xda.n();
            return null;
        }
        v5a trie = this.trieIterator;
        if (trie.hasNext()) {
            this.b++;
            return trie.next();
        }
        int position = this.b;
        this.b = position + 1;
        // Subtracting trie.c turns the position into an index in tail.
        return this.tail[position - trie.c];
    }

    @Override
    public final Object previous() {
        if (!hasPrevious()) {
            xda.n();
            return null;
        }
        int position = this.b;
        v5a trie = this.trieIterator;
        // Positions above trie.c step back within tail. At or below it, the trie iterator steps
        // back.
        if (position > trie.c) {
            int previousPosition = position - 1;
            this.b = previousPosition;
            return this.tail[previousPosition - trie.c];
        }
        this.b = position - 1;
        return trie.previous();
    }
}
