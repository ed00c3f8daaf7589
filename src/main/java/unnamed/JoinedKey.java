/*
 * Immutable pair key of an Integer and any object, with value equality and a hash that combines
 * both parts.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class JoinedKey {
   public final Integer left;
   public final Object right;

   public JoinedKey(Integer left, Object right) {
      this.left = left;
      this.right = right;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (other instanceof JoinedKey) {
            JoinedKey key = (JoinedKey)other;
            // left must be non-null here or equals throws; right may be null, and then it matches
            // only another null.
            if (this.left.equals(key.left) && Intrinsics.areEqual(this.right, key.right)) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public final int hashCode() {
      int leftHash = this.left.hashCode();
      Object right = this.right;
      int rightHash = 0;
      if (right != null) {
         // Enums hash by ordinal, which stays the same across runs, and equal constants still
         // share a hash; e.g. left 3 and right null give 3*31+0 = 93.
         if (right instanceof Enum) {
            rightHash = ((Enum)right).ordinal();
         } else {
            rightHash = right.hashCode();
         }
      }

      return leftHash * 31 + rightHash;
   }

   @Override
   public final String toString() {
      return "JoinedKey(left=" + this.left + ", right=" + this.right + ")";
   }
}
