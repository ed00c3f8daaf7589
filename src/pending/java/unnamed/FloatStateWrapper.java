/*
 * Exposes the value of an ej5 as a float, and takes its identity from that ej5.
 */
package unnamed;

public final class FloatStateWrapper implements FloatSupplier, b64 {
   public final ej5 source;

   public FloatStateWrapper(ej5 source) {
      this.source = source;
   }

   @Override
   public final float getAsFloat() {
      // Throws ClassCastException when get() returns something that is not a Number.
      return ((Number)this.source.get()).floatValue();
   }

   @Override
   public final l54 b() {
      return this.source;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal to any object that is both FloatSupplier and b64 whose b() equals this source, which
      // matches hashCode hashing the source.
      if(other instanceof FloatSupplier && other instanceof b64) {
         l54 otherSource = ((b64)other).b();
         return this.source.equals(otherSource);
      }

      return false;
   }

   @Override
   public final int hashCode() {
      return this.source.hashCode();
   }
}
