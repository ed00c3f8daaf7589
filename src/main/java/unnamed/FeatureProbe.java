/*
 * Base type whose two support checks report false unless a subclass overrides them.
 */
package unnamed;

public abstract class FeatureProbe {
   public boolean isSupported() {
      return false;
   }

   public boolean isSupportedFor(int[] values) {
      return false;
   }
}
