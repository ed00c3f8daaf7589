/*
 * Abstract base that stores a fixed integer version and leaves building the Bundle to subclasses.
 */
package unnamed;

import android.os.Bundle;

public abstract class BundleProvider {

   public final int version;

   public BundleProvider(int version) {
      this.version = version;
   }

   public abstract Bundle toBundle();
}
