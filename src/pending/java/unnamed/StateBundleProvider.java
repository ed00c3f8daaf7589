/*
 * Adds the saved state of a StateStore, which wraps the value of the given holder, to the
 * superclass Bundle under key "A".
 */
package unnamed;

import android.os.Bundle;

public final class StateBundleProvider extends BundleWriter {

   public final StateStore stateHelper;

   public StateBundleProvider(StateHolderRef saveableStateHolder) {
      super(8);
      this.stateHelper = new StateStore((StateSource) saveableStateHolder.value);
   }

   @Override
   public final Bundle toBundle() {
      // The superclass bundle is built first, so key "A" is added to it and would replace any
      // entry the superclass put under that key.
      Bundle bundle = super.toBundle();
      bundle.putBundle("A", this.stateHelper.saveState());
      return bundle;
   }
}
