/*
 * Volume provider that turns system volume requests into ch6 tasks built for the controller's g.
 * Each task is passed with the controller's handler f to xia.U.
 */
package unnamed;

import android.media.VolumeProvider;
import android.os.Handler;

public final class MediaVolumeProvider extends VolumeProvider {
   public final dh6 controller;

   public MediaVolumeProvider(dh6 controller, int volumeControl, int maxVolume, int currentVolume) {
      super(volumeControl, maxVolume, currentVolume);
      this.controller = controller;
   }

   @Override
   public final void onAdjustVolume(int direction) {
      Handler handler = this.controller.f;
      ym7 target = this.controller.g;
      // A relative step uses mode 1, while onSetVolumeTo passes the absolute index with mode 0.
      ch6 task = new ch6(target, direction, 1);
      xia.U(handler, task);
   }

   @Override
   public final void onSetVolumeTo(int volumeIndex) {
      Handler handler = this.controller.f;
      ym7 target = this.controller.g;
      ch6 task = new ch6(target, volumeIndex, 0);
      xia.U(handler, task);
   }
}
