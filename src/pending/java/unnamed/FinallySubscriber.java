/*
 * Passes a reactive stream through unchanged while disposing a resource once when the stream ends
 * or is cancelled. The AtomicBoolean it extends is the once-only flag: whichever path first flips
 * it from false to true calls the disposer. eagerDispose chooses whether disposal happens before
 * or after the terminal signal reaches downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FinallySubscriber extends AtomicBoolean implements Cancellable2, Subscription {
   public Subscription upstream;
   public final Subscriber downstream;
   public final Object resource;
   public final ResourceDisposer disposer;
   public final boolean eagerDispose;

   public FinallySubscriber(Subscriber downstream, Object resource, ResourceDisposer disposer, boolean eagerDispose) {
      this.downstream = downstream;
      this.resource = resource;
      this.disposer = disposer;
      this.eagerDispose = eagerDispose;
   }

   /**
    * compareAndSet lets only the first caller dispose. Errors from the disposer cannot reach
    * downstream on this path, so they go to RxJavaPlugins.onError after throwIfFatal.
    */
   public final void disposeResource() {
      if (this.compareAndSet(false, true)) {
         try {
            this.disposer.accept(this.resource);
         } catch (Throwable throwable) {
            InsetsConstants.throwIfFatal(throwable);
            RxJavaPlugins.onError(throwable);
         }
      }

   }

   @Override
   public final void cancel() {
      this.disposeResource();
      this.upstream.cancel();
   }

   @Override
   public final void onComplete() {
      // Eager mode disposes first, so a disposer failure reaches downstream as onError instead of
      // completion.
      if (this.eagerDispose) {
         if (this.compareAndSet(false, true)) {
            try {
               this.disposer.accept(this.resource);
            } catch (Throwable throwable) {
               InsetsConstants.throwIfFatal(throwable);
               this.downstream.onError(throwable);
               return;
            }
         }

         this.upstream.cancel();
         this.downstream.onComplete();
      } else {
         this.downstream.onComplete();
         this.upstream.cancel();
         this.disposeResource();
      }
   }

   @Override
   public final void onError(Throwable throwable) {
      if (this.eagerDispose) {
         // If both the stream and the disposer fail, downstream gets a CompositeException holding
         // the stream error and then the disposer error.
         Throwable compositeException = null;
         if (this.compareAndSet(false, true)) {
            try {
               this.disposer.accept(this.resource);
            } catch (Throwable disposeError) {
               compositeException = disposeError;
               InsetsConstants.throwIfFatal(disposeError);
            }
         }

         this.upstream.cancel();
         if (compositeException != null) {
            this.downstream.onError(new CompositeException(throwable, compositeException));
         } else {
            this.downstream.onError(throwable);
         }
      } else {
         this.downstream.onError(throwable);
         this.upstream.cancel();
         this.disposeResource();
      }
   }

   @Override
   public final void onNext(Object value) {
      this.downstream.onNext(value);
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
         this.upstream = subscription;
         this.downstream.onSubscribe(this);
      }

   }

   @Override
   public final void request(long n) {
      this.upstream.request(n);
   }
}
