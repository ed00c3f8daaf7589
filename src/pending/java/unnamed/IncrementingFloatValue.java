/*
 * Each value() call adds step to current and returns the sum.
 */
package unnamed;

public final class IncrementingFloatValue implements CounterSource {
   public float step;
   public float current;

   @Override
   public final float value() {
      return this.current += this.step;
   }
}
