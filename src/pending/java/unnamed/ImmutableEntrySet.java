/*
 * Set view of a mapping's entries, taken from a slice of a shared array described by offset and
 * size. Membership is answered by looking the key up in the mapping. Iteration and copying go
 * through listView(), and asList wraps the set in an EntrySetList.
 */
package unnamed;

import java.util.Map;

public final class ImmutableEntrySet extends ImmutableSetBase {
   public final transient ImmutableMapping map;
   public final transient Object[] entries;
   public final transient int offset;
   public final transient int size;

   public ImmutableEntrySet(ImmutableMapping map, Object[] entries, int offset, int size) {
      this.map = map;
      this.entries = entries;
      this.offset = offset;
      this.size = size;
   }

   @Override
   public boolean contains(Object value) {
      // An entry matches only when its value is non-null and equals the mapping's value for its
      // key, so non-entries and null values always give false.
      if (value instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry) value;
         Object key = entry.getKey();
         Object entryValue = entry.getValue();
         if (entryValue != null && entryValue.equals(this.map.get(key))) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int copyIntoArray(int start, Object[] target) {
      return this.listView().copyIntoArray(start, target);
   }

   @Override
   public boolean isPartialView() {
      return true;
   }

   @Override
   public UnmodifiableIter iterator() {
      return this.listView().listIterator(0);
   }

   @Override
   public ImmutableListBase asList() {
      return new EntrySetList(this);
   }

   /**
    * The count comes from the constructor argument, not from the array length.
    */
   @Override
   public int size() {
      return this.size;
   }
}
