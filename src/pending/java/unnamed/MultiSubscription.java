/*
 * Coordinates several inner subscribers that feed one downstream, until one of them wins. wip
 * holds 0 while no winner is chosen, the winner's 1-based index after a successful claim, and -1
 * after cancel. request sends demand to every inner while undecided and only to the winner
 * afterwards.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class MultiSubscription implements ql9 {
   public final AtomicInteger wip = new AtomicInteger();
   public final nl9 downstream;
   public final tk3[] subscribers;

   public MultiSubscription(nl9 downstream, int count) {
      this.downstream = downstream;
      this.subscribers = new tk3[count];
   }

   public final boolean claim(int index) {
      AtomicInteger wip = this.wip;
      // The plain read lets later callers skip the compareAndSet, and only the first claimant
      // succeeds; with three subscribers, claim(2) cancels slots 0 and 2 and keeps slot 1.
      if (wip.get() == 0 && wip.compareAndSet(0, index)) {
         tk3[] subscribers = this.subscribers;
         // index is 1-based; every other inner subscriber is cancelled
         for (int i = 0; i < subscribers.length; i++) {
            if (i + 1 != index) {
               tl9.a(subscribers[i]);
            }
         }
         return true;
      }
      return false;
   }

   @Override
   public final void cancel() {
      AtomicInteger wip = this.wip;
      if (wip.get() != -1) {
         wip.lazySet(-1);
         for (tk3 subscriber : this.subscribers) {
            tl9.a(subscriber);
         }
      }
   }

   @Override
   public final void request(long n) {
      // tl9.f checks the amount first; once wip is -1, no demand is forwarded.
      if (tl9.f(n)) {
         int index = this.wip.get();
         tk3[] subscribers = this.subscribers;
         if (index > 0) {
            subscribers[index - 1].request(n);
         } else if (index == 0) {
            for (tk3 subscriber : subscribers) {
               subscriber.request(n);
            }
         }
      }
   }
}
