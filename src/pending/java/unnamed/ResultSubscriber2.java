/*
 * Subscriber placed between an upstream source and a downstream subscriber. Subscribe, request and
 * cancel go to tl9 with the shared subscription reference and request counter. Items, errors and
 * completion go to CoroutineBuilders helpers, along with the downstream, this object (itself an
 * AtomicInteger) and one ErrorCollector. A second OtherSubscription, created with this object, is
 * released on completion, on error and on cancel.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class ResultSubscriber2 extends AtomicInteger implements Cancellable2, UpstreamSubscription {
    public final DownstreamSubscriber downstream;
    public final AtomicLong requested;
    public final AtomicReference subscription;
    public final OtherSubscription otherSubscription;
    public final ErrorCollector errors;

    public ResultSubscriber2(DownstreamSubscriber downstreamSubscriber) {
        this.downstream = downstreamSubscriber;
        this.requested = new AtomicLong();
        this.subscription = new AtomicReference();
        this.otherSubscription = new OtherSubscription(this, 1);
        this.errors = new ErrorCollector();
    }

    @Override
    public final void onSubscribe(UpstreamSubscription upstreamSubscription) {
        tl9.c(this.subscription, this.requested, upstreamSubscription);
    }

    @Override // unnamed.UpstreamSubscription
    public final void cancel() {
        tl9.a(this.subscription);
        tl9.a(this.otherSubscription);
    }

    @Override
    public final void onComplete() {
        // The other subscription is released before completion is handed to the downstream helper.
        tl9.a(this.otherSubscription);
        CoroutineBuilders.x(this.downstream, this, this.errors);
    }

    @Override
    public final void onError(Throwable th) {
        tl9.a(this.otherSubscription);
        CoroutineBuilders.y(this.downstream, th, this, this.errors);
    }

    @Override
    public final void onNext(Object t) {
        // Unlike the terminal signals, onNext leaves the other subscription in place.
        CoroutineBuilders.z(this.downstream, t, this, this.errors);
    }

    @Override // unnamed.UpstreamSubscription
    public final void request(long j) {
        tl9.b(this.subscription, this.requested, j);
    }
}
