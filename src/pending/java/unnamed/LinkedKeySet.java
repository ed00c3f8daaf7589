/*
 * Provides a mutable, insertion-ordered set built on top of a persistent ordered set. Order is
 * kept as a doubly linked chain whose links are stored as map values, so add and remove only
 * rewrite the neighbouring entries. The set records its first and last elements and caches the
 * last snapshot in source. Every mutation clears that cache, and toSnapshot rebuilds it on demand.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

// Each element maps to the links of its neighbours; the end-of-chain sentinel marks both ends of the order.
public final class LinkedKeySet extends MutableSetBase implements Collection, MutableCollectionMarker {
   /**
    * Holds the snapshot matching the current contents, or null once the set has been modified
    * since that snapshot was taken.
    */
   public OrderedSet source;
   public Object first;
   public Object last;
   public final TrieMapBuilder map;

   public LinkedKeySet(OrderedSet set) {
      super(0);
      this.source = set;
      this.first = set.first;
      this.last = set.last;
      TrieMap hashMap = set.hashMap;
      this.map = new TrieMapBuilder(hashMap);
   }

   @Override
   public final boolean add(Object element) {
      AnalyticsEventFactory endOfChain = AnalyticsEventFactory.END_OF_CHAIN;
      TrieMapBuilder entries = this.map;
      // Adding a duplicate returns false and leaves both the order and the cached snapshot
      // untouched.
      if (entries.containsKey(element)) {
         return false;
      } else {
         this.source = null;
         if (this.isEmpty()) {
            this.first = element;
            this.last = element;
            entries.put(element, new LinkPair(endOfChain, endOfChain));
            return true;
         } else {
            // The current last element must have links. The getClass call throws if that entry is
            // missing.
            Object lastValue = entries.get(this.last);
            lastValue.getClass();
            LinkPair lastLinks = (LinkPair)lastValue;
            // Link pairs are replaced, never changed in place. For example, adding c to [a, b]
            // rewrites b as (a, c), stores c as (b, end) and sets last to c.
            entries.put(this.last, new LinkPair(lastLinks.previous, element));
            entries.put(element, new LinkPair(this.last, endOfChain));
            this.last = element;
            return true;
         }
      }
   }

   @Override
   public final int getSize() {
      return this.map.getSize();
   }

   @Override
   public final void clear() {
      TrieMapBuilder entries = this.map;
      // Clearing an already empty set keeps the cached snapshot, because the contents stay the
      // same.
      if (!entries.isEmpty()) {
         this.source = null;
      }

      entries.clear();
      AnalyticsEventFactory endOfChain = AnalyticsEventFactory.END_OF_CHAIN;
      this.first = endOfChain;
      this.last = endOfChain;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   /**
    * Returns the cached snapshot when nothing has changed since it was taken. Otherwise it freezes
    * the builder's map into a persistent map and wraps it with the current ends.
    */
   public final OrderedSet toSnapshot() {
      OrderedSet snapshot = this.source;
      TrieMapBuilder entries = this.map;
      if (snapshot != null) {
         TrieMap built = entries.built;
         return snapshot;
      }

      TrieMap built = entries.built;
      if (built == null) {
         // The frozen map is stored on the builder, so repeated calls without changes reuse it.
         built = new TrieMap(entries.root, entries.getSize());
         entries.built = built;
         entries.ownership = new ColorDefaults(16);
      }

      this.source = new OrderedSet(this.first, this.last, built);
      return this.source;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof Set)) {
         return false;
      } else {
         int size = this.getSize();
         Set otherSet = (Set)other;
         if (size != otherSet.size()) {
            return false;
         } else {
            boolean isOrderedSet = otherSet instanceof OrderedSet;
            TrieMapBuilder entries = this.map;
            if (isOrderedSet) {
               // Ordered sets and other instances of this class are compared through their tries
               // directly. Any other set falls back to the element-by-element comparison in the
               // base class.
               return entries.root.equalsWith(((OrderedSet)other).hashMap.node, new SwitchingLambda(23));
            } else {
               return otherSet instanceof LinkedKeySet
                  ? entries.root.equalsWith(((LinkedKeySet)other).map.root, new SwitchingLambda(24))
                  : super.equals(other);
            }
         }
      }
   }

   @Override
   public final Iterator iterator() {
      return new OrderedSetIterator(this);
   }

   @Override
   public final boolean remove(Object element) {
      TrieMapBuilder entries = this.map;
      // For example, removing b from [a, b, c] rewrites a's next as c and c's previous as a.
      // Removing the head or the tail instead moves first or last.
      LinkPair links = (LinkPair)entries.remove(element);
      if (links == null) {
         return false;
      } else {
         Object next = links.next;
         Object previous = links.previous;
         this.source = null;
         AnalyticsEventFactory endOfChain = AnalyticsEventFactory.END_OF_CHAIN;
         if (previous != endOfChain) {
            Object previousValue = entries.get(previous);
            previousValue.getClass();
            LinkPair previousLinks = (LinkPair)previousValue;
            entries.put(previous, new LinkPair(previousLinks.previous, next));
         } else {
            this.first = next;
         }

         if (next != endOfChain) {
            Object nextValue = entries.get(next);
            nextValue.getClass();
            LinkPair nextLinks = (LinkPair)nextValue;
            entries.put(next, new LinkPair(previous, nextLinks.next));
         } else {
            this.last = previous;
         }

         return true;
      }
   }
}
