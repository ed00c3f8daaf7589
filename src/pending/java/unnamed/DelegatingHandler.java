/*
 * Forwards every event it receives through handle or accept into one EventBuffer, and exposes that
 * buffer through getDelegate.
 */
package unnamed;

public final class DelegatingHandler implements ReusableHandler, EventHandler, TransformEventHandler, PatternWriter, EventVisitor {
   public final EventBuffer delegate;

   public DelegatingHandler(EventBuffer delegate) {
      this.delegate = delegate;
   }

   @Override
   public final EventBuffer getDelegate() {
      return this.delegate;
   }

   @Override
   public final void handle(HandlerEvent event) {
      this.delegate.add(event);
   }

   @Override
   public final void accept(HandlerEvent event) {
      this.delegate.add(event);
   }

   @Override
   public final ReusableHandler copy() {
      // The copy gets its own new EventBuffer built with 0, so events sent to it never reach this
      // handler's buffer.
      return new DelegatingHandler(new EventBuffer(0));
   }
}
