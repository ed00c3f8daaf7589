/*
 * Map view of a multimap whose values are the per-key lists, each returned wrapped in a list view
 * bound to the owning multimap and its key. Reads go to the backing map, while removals also
 * adjust the owner so its total size stays in step. The entry-set and values views are created on
 * first use and then reused.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.Set;

public class MultimapAsMap extends AbstractMap {
   public transient AsMapEntrySet entrySetView;
   public transient AsMapValues valuesView;
   public final BackingMultimap owner;
   public final transient Map backingMap;

   public MultimapAsMap(BackingMultimap owner, Map backingMap) {
      this.owner = owner;
      this.backingMap = backingMap;
   }

   public final KeyedEntry wrapEntry(Map.Entry entry) {
      Object key = entry.getKey();
      List value = (List) (Collection) entry.getValue();
      boolean randomAccess = value instanceof RandomAccess;
      BackingMultimap owner = this.owner;
      // RandomAccess lists get the RandomAccess view, so callers that check that marker keep
      // indexed access.
      WrappedListView wrappedCollection = randomAccess ? new RandomAccessListView(owner, key, value, null) : new WrappedListView(owner, key, value, null);
      return new KeyedEntry(key, wrappedCollection);
   }

   @Override
   public final void clear() {
      BackingMultimap owner = this.owner;
      Map map = owner.map;
      // When this view covers the owner's whole map, the owner's own clear is used; otherwise
      // entries are removed one by one through this view's iterator.
      if (this.backingMap == map) {
         owner.clear();
         return;
      }
      AsMapIterator ite = new AsMapIterator(this);
      while (ite.hasNext()) {
         ite.next();
         ite.remove();
      }
   }

   @Override
   public final boolean containsKey(Object key) {
      Map backingMap = this.backingMap;
      backingMap.getClass();
      // Keys the backing map rejects by type or as null yield false instead of an exception.
      try {
         return backingMap.containsKey(key);
      } catch (ClassCastException | NullPointerException e) {
         return false;
      }
   }

   @Override
   public final Set entrySet() {
      AsMapEntrySet view = this.entrySetView;
      if (view == null) {
         view = new AsMapEntrySet(this, 0);
         this.entrySetView = view;
      }
      return view;
   }

   @Override
   public final boolean equals(Object object) {
      // Equality, hash and text follow the backing map, so this view equals a plain map holding
      // the same key-to-collection pairs.
      return this == object || this.backingMap.equals(object);
   }

   @Override
   public final Object get(Object key) {
      Map backingMap = this.backingMap;
      backingMap.getClass();
      WrappedListView wrapped = null;
      Object value = null;
      try {
         // A rejected key is treated like a missing one, giving null.
         value = backingMap.get(key);
      } catch (ClassCastException | NullPointerException e) {
      }
      Collection collection = (Collection) value;
      if (collection != null) {
         List list = (List) collection;
         boolean randomAccess = list instanceof RandomAccess;
         BackingMultimap owner = this.owner;
         // A new wrapper is built on every get; none is cached.
         wrapped = randomAccess ? new RandomAccessListView(owner, key, list, null) : new WrappedListView(owner, key, list, null);
      }
      return wrapped;
   }

   @Override
   public final int hashCode() {
      return this.backingMap.hashCode();
   }

   @Override
   public Set keySet() {
      // The key set comes from the owner, not from backingMap.
      return this.owner.keySet();
   }

   @Override
   public final Object remove(Object key) {
      Collection collection = (Collection) this.backingMap.remove(key);
      if (collection == null) {
         return null;
      }
      BackingMultimap owner = this.owner;
      // The caller gets a new collection from the owner, and the original is cleared so views
      // still holding it see it empty. Example: removing a key with three values when totalSize is
      // 10 returns those three and leaves totalSize at 7.
      Collection output = owner.createCollection();
      output.addAll(collection);
      int size = collection.size();
      owner.totalSize -= size;
      collection.clear();
      return output;
   }

   @Override
   public final int size() {
      return this.backingMap.size();
   }

   @Override
   public final String toString() {
      return this.backingMap.toString();
   }

   @Override
   public final Collection values() {
      AsMapValues view = this.valuesView;
      if (view == null) {
         view = new AsMapValues(this);
         this.valuesView = view;
      }
      return view;
   }
}
