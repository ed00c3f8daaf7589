/*
 * Runnable that computes a value from the ogb in source.b and returns it through a shared
 * AtomicReference. Kinds 0 to 2 each run a different query on owner.d (I0, E0 or G0) with
 * owner.m().E0() and a tcb constant. They store the answer while holding the reference's monitor
 * and wake one waiter. Any other kind instead queues a k51 job on the worker from k(), giving it
 * the reference and a consent value.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultTask implements Runnable {
   public final int kind;
   public final AtomicReference result;
   public final tkb source;

   public ResultTask(tkb source, AtomicReference result, int kind) {
      this.kind = kind;
      // Every kind except 3 rejects a null source with NullPointerException; kind 3 stores it
      // without a check.
      switch (kind) {
         case 1:
            this.result = result;
            Objects.requireNonNull(source);
            this.source = source;
            return;
         case 2:
            this.result = result;
            Objects.requireNonNull(source);
            this.source = source;
            return;
         case 3:
            this.source = source;
            this.result = result;
            return;
         default:
            this.result = result;
            Objects.requireNonNull(source);
            this.source = source;
            return;
      }
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0: {
            AtomicReference result = this.result;
            // The monitor must be held to call notify(). The finally wakes a thread waiting on
            // this reference even when the query throws, and in that case the previous value is
            // left in place.
            synchronized (result) {
               try {
                  ogb owner = (ogb) this.source.b;
                  result.set(owner.d.I0(owner.m().E0(), tcb.a0));
               } finally {
                  this.result.notify();
               }
            }
            return;
         }
         case 1: {
            AtomicReference result = this.result;
            synchronized (result) {
               try {
                  ogb owner = (ogb) this.source.b;
                  result.set(owner.d.E0(owner.m().E0(), tcb.b0));
               } finally {
                  this.result.notify();
               }
            }
            return;
         }
         case 2: {
            AtomicReference result = this.result;
            synchronized (result) {
               try {
                  ogb owner = (ogb) this.source.b;
                  result.set(owner.d.G0(owner.m().E0(), tcb.d0));
               } finally {
                  this.result.notify();
               }
            }
            return;
         }
         default: {
            wmb worker = ((ogb) this.source.b).k();
            hob consent = hob.c(clb.SGTM_CLIENT);
            AtomicReference result = this.result;
            // y0 and z0 run before O0(false) builds the info. The result reference only goes to
            // the queued k51 job, and this branch neither sets it nor notifies.
            worker.y0();
            worker.z0();
            uqb info = worker.O0(false);
            worker.M0(new k51(11, worker, result, info, consent, false));
            return;
         }
      }
   }
}
