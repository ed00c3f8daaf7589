/*
 * Sits between an upstream and a downstream subscriber. Completion, errors, requests and
 * cancellation pass through unchanged. Each item is wrapped in a TimedValue holding the time since
 * the previous item, or since subscription for the first item, in the given unit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeIntervalSubscriber implements Cancellable2, UpstreamSubscription {
    public long lastTime;
    public UpstreamSubscription upstream;
    public final DownstreamSubscriber downstream;
    public final SchedulerClock clock;
    public final TimeUnit unit;

    public TimeIntervalSubscriber(DownstreamSubscriber downstream, TimeUnit unit, SchedulerClock clock) {
        this.downstream = downstream;
        this.clock = clock;
        this.unit = unit;
    }

    @Override
    public final void onSubscribe(UpstreamSubscription upstreamSubscription) {
        // The start time is taken only when validate accepts the subscription, and before the
        // downstream is told. The first item's interval therefore counts from here.
        if (SubscriptionHelper.validate(this.upstream, upstreamSubscription)) {
            this.clock.getClass();
            this.lastTime = SchedulerClock.now(this.unit);
            this.upstream = upstreamSubscription;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.clock.getClass();
        TimeUnit timeUnit = this.unit;
        long now = SchedulerClock.now(timeUnit);
        long j = this.lastTime;
        // Advances lastTime before emitting, so each interval covers exactly the gap between
        // consecutive items.
        this.lastTime = now;
        this.downstream.onNext(new TimedValue(obj, now - j, timeUnit));
    }

    @Override
    public final void request(long j) {
        this.upstream.request(j);
    }
}
