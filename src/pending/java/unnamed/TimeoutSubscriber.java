/*
 * Subscriber that passes the first item downstream and then drops items until run reopens its
 * gate, handing itself to worker.a with the timeout and unit after each emitted item. It requests
 * unbounded items from upstream and keeps downstream demand in the AtomicLong it extends; an item
 * arriving with zero demand cancels upstream and ends the stream with an error. The done flag
 * makes each terminal signal one-shot.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class TimeoutSubscriber extends AtomicLong implements ws3, ql9, Runnable {
    public ql9 upstream;
    /**
     * Volatile because run, called through the worker, and onNext may run on different threads.
     */
    public volatile boolean gate;
    public boolean done;
    public final in8 timer = new in8();
    public final ky8 downstream;
    public final long timeout;
    public final TimeUnit unit;
    public final uq8 worker;

    public TimeoutSubscriber(ky8 downstream, long timeout, TimeUnit unit, uq8 worker) {
        this.downstream = downstream;
        this.timeout = timeout;
        this.unit = unit;
        this.worker = worker;
    }

    @Override
    public final void c(ql9 subscription) {
        if (tl9.g(this.upstream, subscription)) {
            this.upstream = subscription;
            this.downstream.c(this);
            // Unbounded request upstream: surplus items are dropped, not buffered.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void cancel() {
        this.upstream.cancel();
        this.worker.b();
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onComplete();
        this.worker.b();
    }

    @Override
    public final void onError(Throwable th) {
        if (this.done) {
            // An error after termination goes to w46.w instead of downstream.
            w46.w(th);
            return;
        }
        this.done = true;
        this.downstream.onError(th);
        this.worker.b();
    }

    @Override
    public final void onNext(Object obj) {
        // values arriving while the gate is closed are dropped
        if (this.done || this.gate) {
            return;
        }
        this.gate = true;
        if (get() != 0) {
            this.downstream.onNext(obj);
            y96.H(this, 1L);
            // Any earlier task held in timer gets b() before the new task from worker.a is stored
            // with ns2.d.
            gs2 previous = (gs2) this.timer.get();
            if (previous != null) {
                previous.b();
            }
            in8 timer = this.timer;
            gs2 scheduled = this.worker.a(this, this.timeout, this.unit);
            ns2.d(timer, scheduled);
            return;
        }
        // done is set before cancel, so later items and terminal signals are ignored.
        this.done = true;
        cancel();
        this.downstream.onError(new zm6("Could not deliver value due to lack of requests"));
    }

    @Override
    public final void request(long j) {
        if (tl9.f(j)) {
            y96.i(this, j);
        }
    }

    @Override
    public final void run() {
        // Example, if run comes 100 ms after each emitted item: items at 0, 50 and 120 ms emit 0
        // and 120 and drop 50.
        this.gate = false;
    }
}
