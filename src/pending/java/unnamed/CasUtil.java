/*
 * Unsafe compare-and-set on an object field that retries while the field still holds the expected
 * reference and returns false once it does not.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class CasUtil {
   public static boolean compareAndSet(Unsafe unsafe, UnsafeTarget target, long offset, Object expected, Object update) {
      do {
         if (unsafe.compareAndSwapObject(target, offset, expected, update)) {
            return true;
         }
      } while(unsafe.getObject(target, offset) == expected);

      return false;
   }
}
