/*
 * Filters or cuts short a reactive stream with one predicate, in one of three behaviours chosen by
 * mode. Mode 0 drops items while the predicate holds, then passes the first failing item and all
 * later ones. Mode 1 passes each item and completes after the first one that matches. Any other
 * mode passes items while they match and completes at the first one that does not. The done flag
 * records that the predicate phase is over; cancel, request and onSubscribe act the same in every
 * mode.
 */
package unnamed;

public final class MapSubscriber implements Cancellable2, Subscription {
   public boolean done;
   public Subscription upstream;
   public final int mode;
   public final Subscriber downstream;
   public final PredicateFunction predicate;

   public MapSubscriber(Subscriber downstream, PredicateFunction predicate, int mode) {
      this.mode = mode;
      this.downstream = downstream;
      this.predicate = predicate;
   }

   @Override
   public final void cancel() {
      switch(this.mode) {
         case 0:
            this.upstream.cancel();
            break;
         case 1:
            this.upstream.cancel();
            break;
         default:
            this.upstream.cancel();
      }
   }

   @Override
   public final void onComplete() {
      // In modes other than 0, done prevents a second completion after onNext has already
      // completed the stream.
      switch (this.mode) {
         case 0:
            this.downstream.onComplete();
            break;
         case 1: {
            if (!this.done) {
               this.done = true;
               this.downstream.onComplete();
            }
            break;
         }
         default: {
            if (!this.done) {
               this.done = true;
               this.downstream.onComplete();
            }
            break;
         }
      }
   }

   @Override
   public final void onError(Throwable throwable) {
      // In mode 1 and the other non-zero modes, an error that arrives after done was set goes to
      // RxJavaPlugins.onError, since downstream has already terminated.
      switch (this.mode) {
         case 0:
            this.downstream.onError(throwable);
            break;
         case 1: {
            if (!this.done) {
               this.done = true;
               this.downstream.onError(throwable);
            } else {
               RxJavaPlugins.onError(throwable);
            }
            break;
         }
         default: {
            if (this.done) {
               RxJavaPlugins.onError(throwable);
            } else {
               this.done = true;
               this.downstream.onError(throwable);
            }
            break;
         }
      }
   }

   @Override
   public final void onNext(Object object) {
      boolean bl;
      switch (this.mode) {
         case 0:
            if (!this.done) {
               try {
                  // Example for mode 0 with predicate x < 3 on 1, 2, 5, 1: items 1 and 2 are
                  // dropped, 5 sets done and passes, and the final 1 passes without a test.
                  bl = this.predicate.test(object);
               } catch (Throwable throwable) {
                  InsetsConstants.throwIfFatal(throwable);
                  this.upstream.cancel();
                  this.downstream.onError(throwable);
                  break;
               }
               if (bl) {
                  // A dropped item still used one unit of downstream demand, so one more item is
                  // requested to keep the count intact.
                  this.upstream.request(1L);
                  break;
               } else {
                  this.done = true;
                  this.downstream.onNext(object);
                  break;
               }
            } else {
               this.downstream.onNext(object);
            }
            break;
         case 1:
            if (!this.done) {
               // Mode 1 emits the item before testing it, so the matching item itself reaches
               // downstream before completion.
               this.downstream.onNext(object);

               try {
                  bl = this.predicate.test(object);
               } catch (Throwable throwable) {
                  InsetsConstants.throwIfFatal(throwable);
                  this.upstream.cancel();
                  // Routes through this.onError so done is set and a later error is not delivered
                  // twice.
                  this.onError(throwable);
                  break;
               }
               if (!bl) {
                  break;
               }
               this.done = true;
               this.upstream.cancel();
               this.downstream.onComplete();
            }
            break;
         default:
            if (!this.done) {
               try {
                  bl = this.predicate.test(object);
               } catch (Throwable throwable) {
                  InsetsConstants.throwIfFatal(throwable);
                  this.upstream.cancel();
                  this.onError(throwable);
                  break;
               }
               // The first non-matching item is not emitted; upstream is cancelled and downstream
               // completes.
               if (!bl) {
                  this.done = true;
                  this.upstream.cancel();
                  this.downstream.onComplete();
                  break;
               } else {
                  this.downstream.onNext(object);
                  break;
               }
            }
      }
   }

   @Override
   public final void onSubscribe(Subscription subscription) {
      switch (this.mode) {
         case 0:
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
               this.upstream = subscription;
               this.downstream.onSubscribe(this);
            }
            break;
         case 1:
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
               this.upstream = subscription;
               this.downstream.onSubscribe(this);
            }
            break;
         default:
            if (SubscriptionHelper.validate(this.upstream, subscription)) {
               this.upstream = subscription;
               this.downstream.onSubscribe(this);
            }
      }
   }

   @Override
   public final void request(long n) {
      switch(this.mode) {
         case 0:
            this.upstream.request(n);
            break;
         case 1:
            this.upstream.request(n);
            break;
         default:
            this.upstream.request(n);
      }
   }
}
