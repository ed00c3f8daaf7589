/*
 * Key whose equality and hash depend only on the int; the hash is value times 31, so 2 and 3 hash
 * to 62 and 93.
 */
package unnamed;

public final class ValueKey2 extends ScopeVisitorBase {
   public final int value;

   public ValueKey2(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ValueKey2 && ((ValueKey2) other).value == this.value;
   }

   @Override
   public int hashCode() {
      return this.value * 31;
   }
}
