/*
 * Operator node on v0 that keeps timing, scheduler, buffer size and delay-error settings in final
 * fields. On each subscription it wraps the downstream in a new ct3 carrying those settings and
 * subscribes that ct3 to the inherited a.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable extends v0 {
   public final long time;
   public final long period;
   public final TimeUnit unit;
   public final vq8 scheduler;
   public final int bufferSize;
   public final boolean delayError;

   /**
    * Passes source up to v0; the timeout argument is stored as period and later handed to ct3
    * right after time.
    */
   public DelayedObservable(nk3 source, long time, long timeout, TimeUnit timeUnit, vq8 sched, int bufferSize, boolean delayError) {
      super(source);
      this.time = time;
      this.period = timeout;
      this.unit = timeUnit;
      this.scheduler = sched;
      this.bufferSize = bufferSize;
      this.delayError = delayError;
   }

   @Override
   public final void subscribeActual(nl9 downstream) {
      int buffer = this.bufferSize;
      boolean delay = this.delayError;
      long firstValue = this.time;
      long timeout = this.period;
      TimeUnit timeUnit = this.unit;
      vq8 scheduler = this.scheduler;

      ct3 objSub = new ct3(downstream, firstValue, timeout, timeUnit, scheduler, buffer, delay);

      a.subscribe(objSub);
   }
}
