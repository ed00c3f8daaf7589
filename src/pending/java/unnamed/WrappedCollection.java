/*
 * A List view over the collection stored under key in the map root.C of an lq6, keeping a running
 * element total in root.D that each mutation adjusts by its change in size. A top view whose
 * collection is empty re-reads it from the map before use; adds that take it from empty put it
 * back into the map, and removals that leave it empty drop the key. Sublists keep a parent link,
 * leave map bookkeeping to the top view, and check that the parent has not switched to another
 * collection since they were made.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Iterators come from p1 and x1, and random-access sublists from u1.
 */
public class WrappedCollection extends AbstractCollection implements List {
    @Override  // java.util.AbstractCollection
    public final String toString() {
        this.refreshDelegate();
        return this.delegate.toString();
    }

    /**
     * Counts one more element when add succeeds, and if the collection was empty beforehand puts
     * it back into the map, since removeIfEmpty drops the key of an emptied collection.
     */
    @Override  // java.util.AbstractCollection
    public final boolean add(Object object) {
        this.refreshDelegate();
        Collection collection = this.delegate;
        boolean z = collection.isEmpty();
        boolean result = collection.add(object);
        if(result) {
            ++this.root.D;
            if(z) {
                this.storeInMap();
            }
        }
        return result;
    }

    /**
     * Counts unconditionally, since List.add(int, Object) returns nothing and either inserts or
     * throws before the count changes.
     */
    @Override  // java.util.List
    public final void add(int index, Object object) {
        this.refreshDelegate();
        Collection collection = this.delegate;
        boolean z = collection.isEmpty();
        ((List)collection).add(index, object);
        ++this.owner.D;
        if(z) {
            this.storeInMap();
        }
    }

    /**
     * size() refreshes the delegate before oldSize is read; D grows by the real size change, e.g.
     * adding 3 elements to a view of 2 that ends at 5 adds 3.
     */
    @Override  // java.util.List
    public final boolean addAll(int index, Collection collection) {
        if(collection.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean result = ((List)this.delegate).addAll(index, collection);
        if(result) {
            int added = this.delegate.size() - oldSize;
            this.owner.D += added;
            if(oldSize == 0) {
                this.storeInMap();
            }
        }

        return result;
    }

    @Override  // java.util.AbstractCollection
    public final boolean addAll(Collection collection) {
        if(collection.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean result = this.delegate.addAll(collection);
        if(result) {
            int added = this.delegate.size() - oldSize;
            this.root.D += added;
            if(oldSize == 0) {
                this.storeInMap();
            }
        }

        return result;
    }

    /**
     * Only the top view writes to the map; a sublist forwards upward, so key maps to the top
     * view's whole collection rather than the sublist.
     */
    public final void storeInMap() {
        WrappedCollection parent = this.parent;
        if(parent != null) {
            parent.storeInMap();
        }
        else {
            this.root.C.put(this.key, this.delegate);
        }
    }

    /**
     * Subtracts the whole old size from D, then lets removeIfEmpty drop the now-empty key.
     */
    @Override  // java.util.AbstractCollection
    public final void clear() {
        int oldSize = this.size();
        if(oldSize == 0) {
            return;
        }

        this.delegate.clear();
        this.root.D -= oldSize;
        this.removeIfEmpty();
    }

    @Override  // java.util.AbstractCollection
    public final boolean contains(Object object) {
        this.refreshDelegate();
        return this.delegate.contains(object);
    }

    @Override  // java.util.AbstractCollection
    public final boolean containsAll(Collection collection) {
        this.refreshDelegate();
        return this.delegate.containsAll(collection);
    }

    /**
     * Compares by the delegate's contents, so this view equals any list holding the same elements
     * in the same order.
     */
    @Override  // java.util.List
    public final boolean equals(Object other) {
        if(other == this) {
            return true;
        }

        this.refreshDelegate();
        return this.delegate.equals(other);
    }

    @Override  // java.util.List
    public final Object get(int index) {
        this.refreshDelegate();
        return ((List)this.delegate).get(index);
    }

    @Override  // java.util.List
    public final int hashCode() {
        this.refreshDelegate();
        return this.delegate.hashCode();
    }

    @Override  // java.util.List
    public final int indexOf(Object object) {
        this.refreshDelegate();
        return ((List)this.delegate).indexOf(object);
    }

    @Override  // java.util.AbstractCollection
    public final Iterator iterator() {
        this.refreshDelegate();
        return new p1(this);
    }

    @Override  // java.util.List
    public final int lastIndexOf(Object object) {
        this.refreshDelegate();
        return ((List)this.delegate).lastIndexOf(object);
    }

    @Override  // java.util.List
    public final ListIterator listIterator() {
        this.refreshDelegate();
        return new x1(this);
    }

    @Override  // java.util.List
    public final ListIterator listIterator(int index) {
        this.refreshDelegate();
        return new x1(this, index);
    }

    /**
     * A sublist first refreshes its parent chain, then checks the parent's delegate against the
     * snapshot taken at construction. A top view with an empty delegate adopts whatever collection
     * the map now holds under key; a non-empty delegate is kept.
     */
    public final void refreshDelegate() {
        WrappedCollection parent = this.parent;
        if(parent != null) {
            parent.refreshDelegate();
            // the parent's backing collection was replaced since this view was made
            if(parent.delegate != this.originalDelegate) {
                ye.c();
            }

        }
        else if(this.delegate.isEmpty()) {
            Collection stored = (Collection)this.root.C.get(this.key);
            if(stored != null) {
                this.delegate = stored;
            }
        }
    }

    /**
     * Map cleanup also happens only at the top view, and only when its whole collection is empty.
     */
    public final void removeIfEmpty() {
        WrappedCollection parent = this.parent;
        if(parent != null) {
            parent.removeIfEmpty();
        }
        else if(this.delegate.isEmpty()) {
            this.root.C.remove(this.key);
        }
    }

    /**
     * Decrements unconditionally; List.remove(int) either removes one element or throws before the
     * count changes.
     */
    @Override  // java.util.List
    public final Object remove(int index) {
        this.refreshDelegate();
        Object result = ((List)this.delegate).remove(index);
        --this.owner.D;
        this.removeIfEmpty();
        return result;
    }

    @Override  // java.util.AbstractCollection
    public final boolean remove(Object object) {
        this.refreshDelegate();
        Collection collection = this.delegate;
        boolean result = collection.remove(object);
        if(result) {
            --this.root.D;
            this.removeIfEmpty();
        }
        return result;
    }

    /**
     * change is zero or negative, so adding it lowers D; e.g. 5 elements down to 2 adds -3.
     */
    @Override  // java.util.AbstractCollection
    public final boolean removeAll(Collection collection) {
        if(collection.isEmpty()) {
            return false;
        }
        int oldSize = this.size();
        boolean result = this.delegate.removeAll(collection);
        if(result) {
            int change = this.delegate.size() - oldSize;
            this.root.D += change;
            this.removeIfEmpty();
        }
        return result;
    }

    @Override  // java.util.AbstractCollection
    public final boolean retainAll(Collection collection) {
        // getClass() throws NullPointerException on a null argument, even when the view is empty.
        collection.getClass();
        int oldSize = this.size();
        boolean result = this.delegate.retainAll(collection);
        if(result) {
            int change = this.delegate.size() - oldSize;
            this.root.D += change;
            this.removeIfEmpty();
        }
        return result;
    }

    /**
     * Replaces in place, so size, D and the map entry stay unchanged.
     */
    @Override  // java.util.List
    public final Object set(int index, Object object) {
        this.refreshDelegate();
        return ((List)this.delegate).set(index, object);
    }

    @Override  // java.util.AbstractCollection
    public final int size() {
        this.refreshDelegate();
        return this.delegate.size();
    }

    /**
     * The new view's parent is this view's parent when there is one, else this view, so a sublist
     * of a sublist still points at the same parent; u1 is used when the inner sublist is
     * RandomAccess.
     */
    @Override  // java.util.List
    public final List subList(int fromIndex, int toIndex) {
        this.refreshDelegate();
        List subList = ((List)this.delegate).subList(fromIndex, toIndex);
        WrappedCollection parent = this.parent;
        if(parent == null) {
            parent = this;
        }

        if((subList instanceof RandomAccess)) {
            return new u1(this.owner, this.key, subList, parent);
        }

        return new WrappedCollection(this.owner, this.key, subList, parent);
    }

    public WrappedCollection(lq6 owner, Object key, List delegate, WrappedCollection parent) {
        super();
        this.owner = owner;
        // root and owner are the same lq6, so counts changed through either field land in one
        // total.
        this.root = owner;
        this.key = key;
        this.delegate = delegate;
        this.parent = parent;
        // Snapshot of the parent's delegate that refreshDelegate later compares against.
        this.originalDelegate = parent == null ? null : parent.delegate;
    }

    public final lq6 owner;
    public final lq6 root;
    public final Object key;
    /**
     * Replaced only by refreshDelegate on a top view.
     */
    public Collection delegate;
    /**
     * null for a top view; otherwise the view that handles map bookkeeping.
     */
    public final WrappedCollection parent;
    public final Collection originalDelegate;
}
