/*
 * Flag test that is true when the bit at bitIndex is set, so index 3 with input 8 gives true.
 */
package unnamed;

public final class BitFilter extends FlagField {
   @Override
   public final Boolean test(int var1) {
      return (1 << this.bitIndex & var1) != 0;
   }

   public BitFilter(int var1, int var2, int var3, byte var4) {
      super(var1, var2, var3, var4);
   }
}
