/*
 * Value holder pairing a string key with a list of items, with equality, hashing and text all
 * built from both fields.
 */
package unnamed;

import java.util.List;

public final class CouponRow {
   public final String key;
   public final List<?> items;

   public CouponRow(String key, List<?> items) {
      this.key = key;
      this.items = items;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof CouponRow) {
            CouponRow row = (CouponRow)other;
            // key is dereferenced directly and so must be non-null, while items goes through
            // null-tolerant Objects.equals.
            if (this.key.equals(row.key) && java.util.Objects.equals(this.items, row.items)) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Needs both fields non-null; e.g. key hash 7 and items hash 2 give 7 * 31 + 2 = 219.
      return this.items.hashCode() + this.key.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "CouponRow(key=" + this.key + ", items=" + this.items + ")";
   }
}
