/*
 * Growable double array whose first size slots hold the values.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends ws7 {
   public double[] data;
   public int size;

   @Override
   public final void b(int minCapacity) {
      double[] current = this.data;
      if(current.length < minCapacity) {
         int doubled = current.length * 2;
         this.data = Arrays.copyOf(current, minCapacity < doubled ? doubled : minCapacity);
      }

   }

   @Override
   public final int d() {
      return this.size;
   }

   @Override
   public final Object a() {
      // Returns a new array trimmed to size.
      return Arrays.copyOf(this.data, this.size);
   }
}
