/*
 * Single process-wide lifecycle owner whose registry reports resumes counted across activities.
 */
package unnamed;

import android.os.Handler;

public final class ProcessLifecycleOwner implements LifecycleOwner {
   public static final ProcessLifecycleOwner INSTANCE;
   public Handler handler;
   public int startedCounter;
   public int resumedCounter;
   public boolean pauseSent;
   public boolean stopSent;
   public final Lifecycle registry;
   public final DelayedPauseRunnable delayedPauseRunnable;
   public final ServiceContext initializationListener;

   public ProcessLifecycleOwner() {
      // Both flags start true, so the very first resume dispatches ON_RESUME.
      this.pauseSent = true;
      this.stopSent = true;
      this.registry = new Lifecycle(this, true);
      this.delayedPauseRunnable = new DelayedPauseRunnable(13, this);
      this.initializationListener = new ServiceContext(this);
   }

   public final void activityResumed() {
      ++this.resumedCounter;
      // Only the change from zero to one resumed activity acts; any further resume just increments
      // the count.
      if (this.resumedCounter == 1) {
         if (this.pauseSent) {
            this.registry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
            this.pauseSent = false;
         } else {
            // When no pause has been sent yet, the pending delayed pause is removed instead;
            // handler must already be set at this point.
            Handler handler = this.handler;
            handler.removeCallbacks(this.delayedPauseRunnable);
         }

      }
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.registry;
   }

   static {
      INSTANCE = new ProcessLifecycleOwner();
   }
}
