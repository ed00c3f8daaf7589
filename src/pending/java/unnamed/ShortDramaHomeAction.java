/*
 * Callback that reloads the view model's home content, and in one mode also reports a tracking
 * event.
 */
package unnamed;

import jp.co.dorlatia.mechacomic.android.shortdrama.ui.ShortDramaHomeViewModel;

public final class ShortDramaHomeAction implements Callback0 {
   public final int mode;
   public final ShortDramaHomeViewModel viewModel;

   public ShortDramaHomeAction(ShortDramaHomeViewModel viewModel1, int mode1) {
      this.mode = mode1;
      this.viewModel = viewModel1;
   }

   @Override
   public final Object invoke() {
      int mode = this.mode;
      Unit unit = Unit.INSTANCE;
      ShortDramaHomeViewModel viewModel = this.viewModel;
      // Every mode calls loadHome; only mode 0 then sends a tracking event built with code 56 and
      // the "dramahome" label through the view model's delegate. Mode 1 and any other value behave
      // the same.
      switch (mode) {
         case 0:
            viewModel.loadHome();
            TrackingEvent event = EventFactory.create(56, null, "dramahome", null);
            viewModel.delegate.send(event);
            return unit;
         case 1:
            viewModel.loadHome();
            return unit;
         default:
            viewModel.loadHome();
            return unit;
      }
   }
}
