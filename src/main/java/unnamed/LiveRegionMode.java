/*
 * Wraps an int mode whose equality and hash rest only on that int. toString names 0 as Polite and
 * 1 as Assertive, and prints Unknown for any other value, including negatives.
 */
package unnamed;

public final class LiveRegionMode {
   public final int value;

   public LiveRegionMode(int value) {
      this.value = value;
   }

   @Override
   public final boolean equals(Object o) {
      if (o instanceof LiveRegionMode) {
         int otherValue = ((LiveRegionMode) o).value;
         if (this.value == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.value);
   }

   @Override
   public final String toString() {
      int value = this.value;
      if (value == 0) {
         return "Polite";
      }
      if (value == 1) {
         return "Assertive";
      }
      return "Unknown";
   }
}
