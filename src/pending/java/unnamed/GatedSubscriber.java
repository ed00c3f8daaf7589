/*
 * Subscriber that forwards items downstream only while done is true. Otherwise it drops them and
 * asks upstream for one replacement per dropped item. Subscription and requests are deferred until
 * upstream arrives. Terminal signals also cancel otherSlot, and delivery goes through shared drain
 * helpers together with the errors collector.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class GatedSubscriber extends AtomicInteger implements Typefaces, StreamSubscription {
    public final StreamSubscriber downstream;
    public final AtomicReference upstream;
   public final AtomicLong requested;
   public final SubscriptionSlot otherSlot;
   public final ErrorCollector errors;
   // Items pass through to downstream only once this is set.
   public volatile boolean done;

    public GatedSubscriber(StreamSubscriber downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference();
        this.requested = new AtomicLong();
        this.otherSlot = new SubscriptionSlot(this,0);
        this.errors = new ErrorCollector();
    }

   @Override
   public void onSubscribe(StreamSubscription subscription) {
        // Requests made before the subscription arrives are kept in requested and replayed once it
        // is set.
        SubscriptionUtils.deferredSetOnce(this.upstream, this.requested, subscription);
    }

   @Override
   public void onNext(Object t) {
        // A dropped item would otherwise use up demand, so one more is requested to keep
        // downstream's count intact.
        if (!this.tryOnNext(t)) {
            ((StreamSubscription)this.upstream.get()).request(1L);
        }

    }

    @Override
    public void onError(Throwable error) {
        SubscriptionUtils.cancel(this.otherSlot);
        CoroutineBuilders.drainError(this.downstream, error, this, this.errors);
    }

    @Override
    public void onComplete() {
        SubscriptionUtils.cancel(this.otherSlot);
        CoroutineBuilders.drainComplete(this.downstream, this, this.errors);
    }

   @Override
   public boolean tryOnNext(Object t) {
        boolean emitted;
        if (this.done) {
            CoroutineBuilders.drainNext(this.downstream, t, this, this.errors);
            emitted = true;
        } else {
            emitted = false;
        }

        return emitted;
    }

    @Override
    public void request(long n) {
        SubscriptionUtils.deferredRequest(this.upstream, this.requested, n);
    }

    @Override
    public void cancel() {
        SubscriptionUtils.cancel(this.upstream);
        SubscriptionUtils.cancel(this.otherSlot);
    }
}
