/*
 * Abstract Resources base whose only constructor passes null upward.
 */
package unnamed;

import android.content.res.Resources;

public abstract class ResourcesBase extends Resources {
   protected ResourcesBase() {
      super(null);
   }
}
