/*
 * Immutable holder that ties an item to a cursor and an integer index, all set once in the
 * constructor.
 */
package unnamed;

public final class ItemWindow {
    public final sk6 item;
    public final zj6 cursor;
    public final int index;

    public ItemWindow(sk6 item, zj6 cursor, int index) {
        this.item = item;
        this.cursor = cursor;
        this.index = index;
    }
}
