/*
 * Sorted map keyed by Comparable that keeps up to maxEntries of its smallest keys in a key-sorted
 * array list and the rest in a TreeMap overflow. The methods here keep every array key below every
 * overflow key: putEntry sends keys beyond the array's capacity to the overflow and pushes the
 * largest array entry there when a smaller key needs room. removeArrayEntry refills the array from
 * the overflow's smallest entry. Both stores start as shared empty collections and are replaced on
 * first write. Setting immutable makes each mutating method here throw through checkMutable.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SmallSortedMap extends AbstractMap {
   public static final int EMPTY_COUNT;
   public final int maxEntries;
   /**
    * Starts as Collections.emptyList() and becomes an ArrayList sized maxEntries on the first
    * insert.
    */
   public List entryList;
   public Map overflowEntries;
   /**
    * Created lazily by entrySet; volatile so a cached set written by one thread is visible to
    * others.
    */
   public volatile EntrySet entrySetCache;
   public boolean immutable;
   /**
    * Descending view of the overflow, rebuilt whenever the overflow map is replaced.
    */
   public Map descendingOverflow;

   static {
      EMPTY_COUNT = 0;
   }

   public SmallSortedMap(int maxEntries) {
      this.maxEntries = maxEntries;
      this.entryList = Collections.emptyList();
      Map emptyMap = Collections.emptyMap();
      this.overflowEntries = emptyMap;
      this.descendingOverflow = emptyMap;
   }

   public final Object putEntry(Comparable key, Object value) {
      this.checkMutable();
      int index = this.indexOfKey(key);
      if (index >= 0) {
         // An existing array key keeps its position and only its value changes.
         return ((TreeEntry)this.entryList.get(index)).setValue(value);
      }

      this.checkMutable();
      if (this.entryList.isEmpty() && !(this.entryList instanceof ArrayList)) {
         this.entryList = new ArrayList(this.maxEntries);
      }

      // Decodes the insertion point from indexOfKey's negative result, e.g. -3 becomes 2.
      int insertAt = -(index + 1);
      // A key sorting past the last array slot goes straight to the overflow; since the array is
      // full whenever the overflow is non-empty, keys already in the overflow also arrive here and
      // have their value replaced.
      if (insertAt >= this.maxEntries) {
         return this.getOverflowMap().put(key, value);
      }

      // a full array pushes its last entry into the overflow map
      if (this.entryList.size() == this.maxEntries) {
         // Evicting the largest array entry keeps the array at maxEntries and keeps overflow keys
         // above array keys.
         TreeEntry last = (TreeEntry)this.entryList.remove(this.maxEntries - 1);
         this.getOverflowMap().put(last.key, last.value);
      }

      this.entryList.add(insertAt, new TreeEntry(this, key, value));
      return null;
   }

   public final void checkMutable() {
      if (this.immutable) {
         ErrorReporter.throwUnsupported();
      }
   }

   public final Object removeArrayEntry(int index) {
      this.checkMutable();
      Object removed = ((TreeEntry)this.entryList.remove(index)).value;
      // refill the array with the first overflow entry
      if (!this.overflowEntries.isEmpty()) {
         // The overflow is a TreeMap here, so its first entry has the smallest overflow key, which
         // is larger than every remaining array key and therefore belongs at the array's end.
         Iterator iterator = this.getOverflowMap().entrySet().iterator();
         Map.Entry entry = (Map.Entry)iterator.next();
         this.entryList.add(new TreeEntry(this, (Comparable)entry.getKey(), entry.getValue()));
         iterator.remove();
      }

      return removed;
   }

   // Returns the index of the key, or -(insertion point + 1) when it is absent.
   public final int indexOfKey(Comparable key) {
      int size = this.entryList.size();
      int high = size - 1;
      // The last key is checked first, so appending keys in ascending order costs one comparison;
      // a larger key returns -(size + 1) at once.
      if (high >= 0) {
         int comparison = key.compareTo(((TreeEntry)this.entryList.get(high)).key);
         if (comparison > 0) {
            return -(size + 1);
         }

         if (comparison == 0) {
            return high;
         }
      }

      int low = 0;

      // Example with keys [2, 5, 9] and key 7: 7 < 9 at the tail; middle 1 holds 5, so low becomes
      // 2; middle 2 holds 9, so high becomes 1; the result is -(2 + 1) = -3.
      while(low <= high) {
         int middle = (low + high) / 2;
         int comparison = key.compareTo(((TreeEntry)this.entryList.get(middle)).key);
         if (comparison < 0) {
            high = middle - 1;
         } else {
            if (comparison <= 0) {
               return middle;
            }

            low = middle + 1;
         }
      }

      return -(low + 1);
   }

   public final Map.Entry getArrayEntry(int index) {
      return (Map.Entry)this.entryList.get(index);
   }

   @Override
   public final void clear() {
      this.checkMutable();
      if (!this.entryList.isEmpty()) {
         this.entryList.clear();
      }

      if (!this.overflowEntries.isEmpty()) {
         this.overflowEntries.clear();
      }
   }

   @Override
   public final boolean containsKey(Object o) {
      // A key that is not Comparable makes this cast throw ClassCastException; get and remove cast
      // the same way.
      Comparable key = (Comparable)o;
      // The overflow is searched only after the array misses.
      return this.indexOfKey(key) >= 0 || this.overflowEntries.containsKey(key);
   }

   public final Iterable getOverflowIterable() {
      if (this.overflowEntries.isEmpty()) {
         // Returns a shared empty iterable instead of the entry set while the overflow is empty.
         return CoroutineContextUtils.emptyIterable;
      }

      return this.overflowEntries.entrySet();
   }

   public final SortedMap getOverflowMap() {
      this.checkMutable();
      // The first write replaces the shared empty map with a TreeMap and its descending view;
      // checkMutable runs before this, so the accessor throws on an immutable map even when used
      // for reading.
      if (this.overflowEntries.isEmpty() && !(this.overflowEntries instanceof TreeMap)) {
         TreeMap map = new TreeMap();
         this.overflowEntries = map;
         this.descendingOverflow = map.descendingMap();
      }

      return (SortedMap)this.overflowEntries;
   }

   @Override
   public final Set entrySet() {
      if (this.entrySetCache == null) {
         this.entrySetCache = new EntrySet(1, this);
      }

      return this.entrySetCache;
   }

   @Override
   public final boolean equals(Object o) {
      boolean result;
      if (this == o) {
         result = true;
      } else if (!(o instanceof SmallSortedMap)) {
         result = super.equals(o);
      } else {
         SmallSortedMap other = (SmallSortedMap)o;
         int size = this.size();
         int otherSize = other.size();
         if (size != otherSize) {
            result = false;
         } else {
            // Equal total sizes with different array sizes mean the entries are split differently,
            // so whole entry sets are compared instead.
            int arraySize = this.entryList.size();
            if (arraySize != other.entryList.size()) {
               Set entries = this.entrySet();
               Set otherEntries = other.entrySet();
               return entries.equals(otherEntries);
            } else {
               for(int i = 0; i < arraySize; ++i) {
                  Map.Entry entry = this.getArrayEntry(i);
                  Map.Entry otherEntry = other.getArrayEntry(i);
                  if (!entry.equals(otherEntry)) {
                     return false;
                  }
               }

               // With equal array parts, the overflows are compared only when there is an
               // overflow.
               if (arraySize != size) {
                  result = this.overflowEntries.equals(other.overflowEntries);
               } else {
                  result = true;
               }
            }
         }
      }

      return result;
   }

   @Override
   public final Object get(Object o) {
      Comparable key = (Comparable)o;
      int index = this.indexOfKey(key);
      if (index >= 0) {
         return ((TreeEntry)this.entryList.get(index)).value;
      }

      return this.overflowEntries.get(key);
   }

   @Override
   public final int hashCode() {
      // Sums the array entries' hashes and adds the overflow map's hash, which for a map is the
      // sum of its entry hashes.
      int size = this.entryList.size();
      int hash = 0;

      for(int i = 0; i < size; ++i) {
         hash += ((TreeEntry)this.entryList.get(i)).hashCode();
      }

      if (this.overflowEntries.size() > 0) {
         return this.overflowEntries.hashCode() + hash;
      }

      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      return this.putEntry((Comparable)key, value);
   }

   @Override
   public final Object remove(Object o) {
      this.checkMutable();
      Comparable key = (Comparable)o;
      int index = this.indexOfKey(key);
      if (index >= 0) {
         return this.removeArrayEntry(index);
      }

      // When the overflow is empty, a key missing from the array returns null without touching the
      // overflow map.
      if (this.overflowEntries.isEmpty()) {
         return null;
      }

      return this.overflowEntries.remove(key);
   }

   @Override
   public final int size() {
      int arraySize = this.entryList.size();
      int overflowSize = this.overflowEntries.size();
      return arraySize + overflowSize;
   }
}
