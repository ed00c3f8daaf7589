/*
 * Holds one int color; the no-argument constructor passes -256.
 */
package unnamed;

public final class ColorSpec2 extends BaseSpec {
   public final int color;

   public ColorSpec2(int color) {
      this.color = color;
   }

   public ColorSpec2() {
      this(-256);
   }
}
