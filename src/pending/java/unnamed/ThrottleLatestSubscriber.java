/*
 * Buffers every upstream item with its arrival time, keeping only those within the last windowSize
 * time units. Unless timeSpan is Long.MAX_VALUE, it also keeps at most timeSpan of them, and it
 * replays the survivors downstream after the upstream finishes. Items go into one queue as
 * timestamp-value pairs. evictOld trims the front on each item and on completion, and drain emits
 * pairs while honouring downstream requests. The inherited AtomicInteger counts pending drain
 * calls, so only one thread emits at a time.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ThrottleLatestSubscriber extends AtomicInteger implements Cancellable2, Subscription {
    public final Subscriber downstream;
    public final SchedulerClock scheduler;
    public final TimeUnit unit;
    public final boolean delayError;
    public final long timeSpan;
    public final long windowSize;
    public final AtomicLong requested = new AtomicLong();
    public final SpscQueue queue;
    public Subscription upstream;
    public volatile boolean cancelled;
    public volatile boolean done;
    public Throwable error;


    public ThrottleLatestSubscriber(Subscriber downstream, long timeSpan, long windowSize, TimeUnit unit,
                             SchedulerClock scheduler, int bufferSize, boolean delayError) {
        this.downstream = downstream;
        this.timeSpan = timeSpan;
        this.windowSize = windowSize;
        this.unit = unit;
        this.scheduler = scheduler;
        this.queue = new SpscQueue(bufferSize);
        this.delayError = delayError;
    }

    @Override
    public final void onSubscribe(Subscription subscription) {
        if (SubscriptionHelper.validateSubscription(upstream, subscription)) {
            upstream = subscription;
            downstream.onSubscribe(this);
            // Upstream is asked for everything at once because the buffer limits itself by time
            // and count rather than by backpressure.
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void request(long n) {
        if (SubscriptionHelper.validateRequest(n)) {
            BackpressureHelper.add(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;

            upstream.cancel();

            // The queue is cleared here only when no drain is running; otherwise the running drain
            // sees cancelled and clears it.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    /**
     * Removes pairs from the front, with two polls per pair, while their timestamp is older than
     * now minus windowSize. Past a fresh pair, trimming continues only if timeSpan is bounded and
     * the pair count, half the gap between producer and consumer indexes, exceeds timeSpan.
     * Example: windowSize 5 at time 100 drops stamps below 95, and with timeSpan 3 and four fresh
     * pairs one more is dropped.
     */
    public final void evictOld(long now, SpscQueue q) {
        long ts = timeSpan;
        boolean unbounded = ts == Long.MAX_VALUE;
        for (; ; ) {

            if (q.isEmpty()) {
                break;
            }
            Long t = (Long) q.peek();
            if (t >= now - windowSize) {
                if (unbounded) {
                    break;
                }
                AtomicLong index = q.consumerIndex;
                long lo = index.get();
                // Re-reads the consumer index until it is unchanged around the producer read, so
                // the count comes from one consistent snapshot.
                for (; ; ) {
                    long hi = q.producerIndex.get();
                    long hi2 = index.get();
                    if (lo == hi2) {
                        if ((int) (hi - hi2) >> 1 > ts) {
                            break;
                        }
                        return;
                    }
                    lo = hi2;
                }
            }
            q.poll();
            q.poll();
        }
    }

    @Override
    public final void onNext(Object t) {
        long now = ThrottleLatestSubscriber.this.scheduler.now(unit);
        Long key = now;
        SpscQueue q = queue;
        q.offer(key, t);
        evictOld(now, q);
    }

    @Override
    public final void onError(Throwable t) {
        if (delayError) {
            long now = ThrottleLatestSubscriber.this.scheduler.now(unit);
            SpscQueue q = queue;
            evictOld(now, q);
        }
        error = t;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        long now = ThrottleLatestSubscriber.this.scheduler.now(unit);
        SpscQueue q = queue;
        evictOld(now, q);
        done = true;
        drain();
    }

    public final void drain() {
        if (getAndIncrement() == 0) {

            Subscriber a = downstream;
            SpscQueue q = queue;
            boolean delayError = this.delayError;
            int missed = 1;

            for (; ; ) {
                // Nothing is emitted before upstream finishes; until then each pass only checks
                // for further drain calls.
                if (done) {

                    if (checkTerminated(a, q.isEmpty(), delayError)) {
                        return;
                    }

                    long requests = requested.get();
                    long emitted = 0L;

                    for (; ; ) {
                        boolean d = q.peek() == null;

                        if (checkTerminated(a, d, delayError)) {
                            return;
                        }

                        // Stops once the emitted count reaches the request snapshot, then
                        // subtracts what was emitted from requested.
                        if (requests == emitted) {
                            if (emitted != 0L) {
                                BackpressureHelper.produced(requested, emitted);
                            }
                            break;
                        }

                        // The first poll discards the timestamp; the second yields the item.
                        q.poll();
                        a.onNext(q.poll());

                        emitted++;
                    }
                }
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }

    public final boolean checkTerminated(Subscriber a, boolean empty, boolean delayError) {
        if (cancelled) {
            queue.clear();
            return true;
        }
        // With delayError, every buffered item is sent before the error or completion. Without it,
        // an error ends the stream at once and discards the buffer.
        if (delayError) {
            if (empty) {
                Throwable e = error;
                if (e != null) {
                    a.onError(e);
                } else {
                    a.onComplete();
                }
                return true;
            }
        } else {
            Throwable e = error;
            if (e != null) {
                queue.clear();
                a.onError(e);
                return true;
            } else if (empty) {
                a.onComplete();
                return true;
            }
        }

        return false;
    }
}
