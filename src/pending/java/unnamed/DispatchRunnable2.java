/*
 * Runnable that forwards a stored listener payload to the analytics dispatcher of the player that
 * owns the registry. Mode 0 sends event code 1032 and wraps the payload with variant 1; every
 * other mode sends 1031 with variant 0. Each run creates a fresh event time just before dispatch.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
   public final int mode;
   public final CallbackRegistry host;
   public final EventPayload listener;

   public DispatchRunnable2(CallbackRegistry host, EventPayload listener, int mode) {
      this.mode = mode;
      this.host = host;
      this.listener = listener;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      EventPayload listener = this.listener;
      CallbackRegistry host = this.host;
      switch (mode) {
         case 0: {
            // host.owner must be a PlayerWrapper, otherwise a ClassCastException is thrown.
            PlayerWrapper player = (PlayerWrapper) host.owner;
            int i = PlatformInfo.sdkInt;
            AnalyticsDispatcher analyticsListener = player.core.analyticsDispatcher;
            EventTimeInfo eventTime = analyticsListener.createEventTime();
            analyticsListener.dispatchEvent(eventTime, 1032, new ListenerEvent(eventTime, listener, 1));
            return;
         }
         default: {
            PlayerWrapper player = (PlayerWrapper) host.owner;
            int i = PlatformInfo.sdkInt;
            AnalyticsDispatcher analyticsListener = player.core.analyticsDispatcher;
            EventTimeInfo eventTime = analyticsListener.createEventTime();
            analyticsListener.dispatchEvent(eventTime, 1031, new ListenerEvent(eventTime, listener, 0));
            return;
         }
      }
   }
}
