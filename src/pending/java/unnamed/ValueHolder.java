/*
 * Equality wrapper around one ValueRecord: holders are equal when their values are, and hashCode
 * uses the value's hash, so value must be non-null.
 */
package unnamed;

public final class ValueHolder {
   public ValueRecord value;

   @Override
   public final boolean equals(Object var1) {
      boolean var2 = var1 instanceof ValueHolder;
      boolean var3 = true;
      // Negating var2 ^ true leaves just var2, so this branch runs only for ValueHolder arguments.
      if (!(var2 ^ true)) {
         if (this != var1) {
            var3 = this.value.equals(((ValueHolder)var1).value);
         }

         return var3;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }
}
