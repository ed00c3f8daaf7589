/*
 * Returns the given progress unchanged, an identity FloatTransform.
 */
package unnamed;

public final class IdentityFloatFunction implements FloatTransform {
   @Override
   public final float transform(float fromProgress) {
      return fromProgress;
   }
}
