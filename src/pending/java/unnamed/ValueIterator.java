/*
 * Iterator over map entries that yields each entry's value; every item must be a Map.Entry.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValueIterator extends MappingIterator {
   public ValueIterator(Iterator iterator) {
      super(iterator);
   }

   @Override
   public final Object mapValue(Object entry) {
      return ((Map.Entry)entry).getValue();
   }
}
