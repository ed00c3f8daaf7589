/*
 * Base for keyed extra values stored in an insertion-ordered map; equality and hash depend only on
 * that map's contents.
 */
package unnamed;

import java.util.LinkedHashMap;

public abstract class CreationExtras {
   public final LinkedHashMap extras = new LinkedHashMap();

   public abstract Object get(ExtrasKey key);

   @Override
   public final boolean equals(Object other) {
      // Instances of different subclasses with equal maps compare equal, and Map equality ignores
      // insertion order.
      if (other instanceof CreationExtras && Intrinsics.areEqual(this.extras, ((CreationExtras)other).extras)) {
         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.extras.hashCode();
   }

   @Override
   public final String toString() {
      return "CreationExtras(extras=" + this.extras + ")";
   }
}
