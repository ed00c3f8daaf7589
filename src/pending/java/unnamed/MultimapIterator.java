/*
 * Iterates a multimap in one of three modes, chosen by the constructor. Kind 0 walks the backing
 * map's entries and returns wrapped entries. Kind 1 walks key entries and returns keys. Kind 2
 * walks one key's value collection and checks that the collection has not been replaced. In every
 * mode remove keeps the owning multimap's totalSize in step with what it deletes.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

public class MultimapIterator implements Iterator
{
    public final int kind;
    public final Object owner;
    public final Iterator delegateIterator;
    /**
     * Kind 2 holds the delegate collection seen at construction. Kinds 0 and 1 hold the value
     * collection or entry last returned by next, or null before the first next and after a remove.
     */
    public Object current;
    
    public MultimapIterator(final ValueCollection owner) {
        this.kind = 2;
        this.owner = owner;
        final Collection delegate = owner.delegate;
        this.current = delegate;
        Iterator iterator;
        // A List delegate gets a ListIterator, so the underlying list's own iterator does the
        // walking.
        if (delegate instanceof List) {
            iterator = ((List)delegate).listIterator();
        }
        else {
            iterator = delegate.iterator();
        }
        this.delegateIterator = iterator;
    }
    
    public MultimapIterator(final ValueCollection owner, final ListIterator listIterator) {
        this.kind = 2;
        this.owner = owner;
        this.current = owner.delegate;
        // The caller supplies the ListIterator, so iteration can begin at any position it chose.
        this.delegateIterator = listIterator;
    }
    
    public MultimapIterator(final KeySetView owner, final Iterator iterator) {
        // The given iterator must yield Map.Entry objects, since next casts each one.
        this.kind = 1;
        this.delegateIterator = iterator;
        this.owner = owner;
    }
    
    public MultimapIterator(final MultimapAsMap owner) {
        this.kind = 0;
        this.owner = owner;
        this.delegateIterator = owner.backingMap.entrySet().iterator();
    }
    
    /**
     * Only valid for kind 2. The owner refreshes its delegate first, then the identity test throws
     * when the collection was swapped after this iterator was made.
     */
    public void checkForComodification() {
        final ValueCollection valueCollection = (ValueCollection)this.owner;
        valueCollection.refreshDelegate();
        if (valueCollection.delegate != this.current) {
            Errors.throwConcurrentModification();
        }
    }
    
    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                // Kind 2 checks for a replaced collection and then falls through to the shared
                // return.
                this.checkForComodification();
            }
            case 1:
            case 0: {
                return this.delegateIterator.hasNext();
            }
        }
    }
    
    @Override
    public final Object next() {
        final int kind = this.kind;
        final Iterator iterator = this.delegateIterator;
        switch (kind) {
            default: {
                this.checkForComodification();
                return iterator.next();
            }
            case 1: {
                final Map.Entry entry = (Map.Entry)iterator.next();
                this.current = entry;
                // The whole entry is kept so remove can reach the key's values.
                return entry.getKey();
            }
            case 0: {
                final Map.Entry entry = (Map.Entry)iterator.next();
                this.current = (Collection)entry.getValue();
                // Only the value collection is kept for remove; the caller gets an entry wrapped
                // by the owner.
                return ((MultimapAsMap)this.owner).wrapEntry(entry);
            }
        }
    }
    
    @Override
    public final void remove() {
        final int kind = this.kind;
        boolean hasCurrent = true;
        final Object owner = this.owner;
        final Iterator iterator = this.delegateIterator;
        switch (kind) {
            default: {
                iterator.remove();
                final ValueCollection valueCollection = (ValueCollection)owner;
                // One removed value lowers the multimap's total by exactly 1; removeIfEmpty then
                // lets the owner drop the key when this was its last value.
                --valueCollection.root.totalSize;
                valueCollection.removeIfEmpty();
                return;
            }
            case 1: {
                if (this.current == null) {
                    hasCurrent = false;
                }
                // Fails when next has not run, or when remove already ran since the last next.
                ShelfHelpers.checkState("no calls to next() since the last call to remove()", hasCurrent);
                final Collection collection = (Collection)((Map.Entry)this.current).getValue();
                iterator.remove();
                final MultimapBase base = ((KeySetView)owner).owner;
                // The total falls by the key's value count: a key with 3 values lowers totalSize
                // by 3. The collection is then cleared so views that share it see it empty.
                base.totalSize -= collection.size();
                collection.clear();
                // Resetting to null makes a second remove without next fail the check above.
                this.current = null;
                return;
            }
            case 0: {
                if (this.current == null) {
                    hasCurrent = false;
                }
                ShelfHelpers.checkState("no calls to next() since the last call to remove()", hasCurrent);
                iterator.remove();
                final MultimapBase base = ((MultimapAsMap)owner).owner;
                base.totalSize -= ((Collection)this.current).size();
                ((Collection)this.current).clear();
                this.current = null;
                return;
            }
        }
    }
}
