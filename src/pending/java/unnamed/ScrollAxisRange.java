/*
 * Pairs two providers, one for a scroll position and one for its maximum. toString reads both as
 * floats at call time and always reports reverseScrolling=false.
 */
package unnamed;

public final class ScrollAxisRange {
   public final ValueProvider value;
   public final ValueProvider maxValue;

   public ScrollAxisRange(ValueProvider value, ValueProvider maxValue) {
      this.value = value;
      this.maxValue = maxValue;
   }

   @Override
   public final String toString() {
      return "ScrollAxisRange(value=" + ((Number) this.value.a()).floatValue() + ", maxValue=" + ((Number) this.maxValue.a()).floatValue()
         + ", reverseScrolling=false)";
   }
}
