/*
 * Index-addressed array that grows when a write lands past its end; a read past the end returns
 * null instead of throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableArray {
   private volatile AtomicReferenceArray<Object> array;

   public GrowableArray(int var1) {
      this.array = new AtomicReferenceArray<>(var1);
   }

   public final int size() {
      return this.array.length();
   }

   public final Object get(int var1) {
      AtomicReferenceArray<Object> var2 = this.array;
      return var1 < var2.length() ? var2.get(var1) : null;
   }

   public final void set(int var1, ArrayElement var2) {
      AtomicReferenceArray<Object> var3 = this.array;
      int var6 = var3.length();
      if (var1 < var6) {
         var3.set(var1, var2);
      } else {
         // grow to at least twice the old length
         int var4 = var1 + 1;
         // The new length is the larger of index+1 and twice the old length: length 4 with set(9)
         // gives 10, set(5) gives 8, and an empty array with set(0) gives 1.
         int var5 = var6 * 2;
         int var7 = var4;
         if (var4 < var5) {
            var7 = var5;
         }

         AtomicReferenceArray<Object> var9 = new AtomicReferenceArray<>(var7);

         for(var4 = 0; var4 < var6; ++var4) {
            var9.set(var4, var3.get(var4));
         }

         var9.set(var1, var2);
         // The volatile reference is replaced only after the old elements and the new one are in
         // place, so a reader sees either the old array or the filled new one.
         this.array = var9;
      }

   }
}
