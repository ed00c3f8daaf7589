/*
 * Measure policy that passes the available packed value through unchanged when its vertical
 * component is positive and the owner's content holds at least one item, and otherwise yields 0.
 * Both methods apply the same test; one returns the raw long and the other wraps it in ScrollMath.
 */
package unnamed;

public final class ConstraintsModifier implements MeasurePolicy {
   public final MeasureScopeHolder owner;

   public ConstraintsModifier(MeasureScopeHolder owner) {
      this.owner = owner;
   }

   @Override
   public final long constrainPositive(int source, long consumed, long available) {
      long result;
      // the low 32 bits of the packed value hold the vertical component
      if (!(Float.intBitsToFloat((int)(0xffffffffL & available)) > 0.0F)) {
         // NaN also fails the greater-than comparison, so a NaN component lands here with 0.
         result = 0L;
      } else if (this.owner.content.count() <= 0) {
         result = 0L;
      } else {
         result = available;
      }

      return result;
   }

   @Override
   public final Object measureWithConstraints(long consumed, long available, SuspendContinuation continuation) {
      long result;
      if (!(ScrollMath.yOf(available) > 0.0F)) {
         result = 0L;
      } else if (this.owner.content.count() <= 0) {
         result = 0L;
      } else {
         result = available;
      }

      // Returned directly without suspending; the continuation is never resumed here.
      return new ScrollMath(result);
   }
}
