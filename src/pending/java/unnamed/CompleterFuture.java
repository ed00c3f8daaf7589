/*
 * Settles a wrapped future once. set and setException mark the object settled and, when the
 * delegate accepts the outcome, drop the tag, completer and future references. If the object is
 * finalized first, a delegate that is not done fails with an exception naming the tag. The
 * secondary future is set to null when nothing was settled.
 */
package unnamed;

public final class CompleterFuture {
   public WrappedFuture completer;
   public ThrowingExceptionHandler future;
   public boolean settled;
   public Object tag;

   @Override
   public final void finalize() {
      WrappedFuture completer = this.completer;
      if (completer != null) {
         SettableFutureBase delegate = completer.delegate;
         if (!delegate.isDone()) {
            delegate.setException(new FutureException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 1));
         }
      }

      // This step runs even when completer is null, so an object that was never settled still
      // completes its future, with null.
      if (!this.settled) {
         ThrowingExceptionHandler future = this.future;
         if (future != null) {
            future.set((Object) null);
         }
      }

   }

   public final void set(Object value) {
      this.settled = true;
      WrappedFuture completer = this.completer;
      // The references are cleared only when the delegate accepts the value, but settled is set
      // either way.
      if (completer != null && completer.delegate.set(value)) {
         this.tag = null;
         this.completer = null;
         this.future = null;
      }

   }

   public final void setException(Throwable throwable) {
      this.settled = true;
      WrappedFuture completer = this.completer;
      if (completer != null && completer.delegate.setException(throwable)) {
         this.tag = null;
         this.completer = null;
         this.future = null;
      }

   }
}
