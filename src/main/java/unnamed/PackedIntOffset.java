/*
 * Stores two 32-bit ints in one long. The static helpers work directly on raw long values, and the
 * wrapper class adds equality, hashing and "(x, y)" text.
 */
package unnamed;

// x is kept in the high 32 bits, y in the low 32 bits
public final class PackedIntOffset {
   public final long packedValue;

   public PackedIntOffset(long packedValue) {
      this.packedValue = packedValue;
   }

   // bit 1 of mask keeps the packed x instead of the given one, bit 2 the packed y
   public static long newCircular(int x, int y, int mask, long packed) {
      // The low half is masked with 0xffffffffL so a negative y does not sign-extend into x. For
      // example, mask 1 with x=5, y=7 and packed (2, 3) gives (2, 7).
      return ((mask & 2) != 0 ? (int) (packed & 0xffffffffL) : y) & 0xffffffffL
            | (long) ((mask & 1) != 0 ? (int) (packed >> 32) : x) << 32;
   }

   public static final boolean markPaired(long first, long second) {
      return first == second;
   }

   public static final long minus(long first, long second) {
      // Each half is subtracted as a separate int, so overflow wraps inside its own 32 bits and
      // never borrows across halves. For example, (3, 0) minus (1, 1) gives (2, -1).
      return (long) ((int) (first >> 32) - (int) (second >> 32)) << 32
            | (int) (first & 0xffffffffL) - (int) (second & 0xffffffffL) & 0xffffffffL;
   }

   public static final long plus(long first, long second) {
      return (long) ((int) (first >> 32) + (int) (second >> 32)) << 32
            | (int) (first & 0xffffffffL) + (int) (second & 0xffffffffL) & 0xffffffffL;
   }

   public static String formatPacked(long packed) {
      // The packed value 0x00000001FFFFFFFF prints as "(1, -1)", because each half is read back as
      // a signed int.
      return new StringBuilder("(").append((int) (packed >> 32)).append(", ").append((int) (packed & 0xffffffffL)).append(')').toString();
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof PackedIntOffset) {
         long otherValue = ((PackedIntOffset) other).packedValue;
         if (this.packedValue == otherValue) {
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(this.packedValue);
   }

   @Override
   public String toString() {
      return formatPacked(this.packedValue);
   }
}
