/*
 * Subscribes upstream with an unbounded request and counts arriving items in produced. The item
 * that arrives when produced equals limit goes to downstream.onSuccess, after upstream is
 * cancelled. An earlier error or completion is forwarded once. The done flag then blocks later
 * signals, and late errors go to w46.w.
 */
package unnamed;

public final class SingleTakeSubscriber implements ws3, gs2 {
   public final z66 downstream;
   public final long limit;
   public long produced;
   public boolean done;
   public ql9 subscription;

   public SingleTakeSubscriber(z66 actual, long limit) {
      this.downstream = actual;
      this.limit = limit;
   }

   @Override
   public void b() {
      this.subscription.cancel();
      this.subscription = tl9.CANCELLED;
   }

   @Override
   public void c(ql9 s) {
      if (tl9.g(this.subscription, s)) {
         this.subscription = s;
         this.downstream.a(this);
         s.request(Long.MAX_VALUE);
      }

   }

   @Override
   public void onNext(Object t) {
      if (!this.done) {
         long c = this.produced;
         // produced counts the items already skipped, so with limit 2 the items at indexes 0 and 1
         // only raise the count and the third item is delivered.
         if (c != this.limit) {
            this.produced = c + 1L;
         } else {
            this.done = true;
            this.subscription.cancel();
            this.subscription = tl9.CANCELLED;
            this.downstream.onSuccess(t);
         }

      }
   }

   @Override
   public void onError(Throwable t) {
      if (this.done) {
         w46.w(t);
      } else {
         this.done = true;
         this.subscription = tl9.CANCELLED;
         this.downstream.onError(t);
      }

   }

   @Override
   public void onComplete() {
      this.subscription = tl9.CANCELLED;
      if (!this.done) {
         this.done = true;
         this.downstream.onComplete();
      }

   }
}
