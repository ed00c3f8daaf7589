/*
 * Combines one item from each of several sources into a single value for a downstream subscriber,
 * emitting only as many combined values as have been requested. Each ZipSubscriber has a queue
 * that drain reads. values holds one pending item per source until every slot is filled and the
 * zipper runs. The AtomicInteger itself counts pending drain calls, so only one thread runs the
 * loop at a time. Errors gather in errors, and delayErrors decides whether they end the stream at
 * once or only when a finished source runs dry.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class ZipCoordinator extends AtomicInteger implements Subscription {
    public volatile boolean cancelled;
    public final Subscriber downstream;
    public final ErrorCollector errors;
    public final boolean delayErrors;
    public final AtomicLong requested;
    public final ZipSubscriber[] subscribers;
    public final Object[] values;
    public final Function2 zipper;

    /**
     * i is the number of sources, each getting a ZipSubscriber built with i2. values has one slot
     * per source, and null means the slot is empty.
     */
    public ZipCoordinator(int i, int i2, Function2 zipper, Subscriber subscriber, boolean z) {
        this.downstream = subscriber;
        this.zipper = zipper;
        this.delayErrors = z;
        ZipSubscriber[] subArr = new ZipSubscriber[i];
        for (int i3 = 0; i3 < i; i3++) {
            subArr[i3] = new ZipSubscriber(this, i2);
        }
        this.values = new Object[i];
        this.subscribers = subArr;
        this.requested = new AtomicLong();
        this.errors = new ErrorCollector();
    }

    /**
     * Cancels every source; called on each terminal path so that no source keeps producing.
     */
    public final void cancelAll() {
        ZipSubscriber[] subArr = this.subscribers;
        for (ZipSubscriber zipSubscriber : subArr) {
            zipSubscriber.getClass();
            SubscriptionHelper.cancel(zipSubscriber);
        }
    }

    public final void drain() {
        // Only the call that moves the counter from 0 runs the loop. Other calls just bump the
        // counter so that the running loop goes round again.
        if (getAndIncrement() != 0) {
            return;
        }
        Subscriber subscriber = this.downstream;
        ZipSubscriber[] subArr = this.subscribers;
        int length = subArr.length;
        Object[] objArr = this.values;
        int i = 1;
        do {
            long j = this.requested.get();
            long emitted = 0L;
            // Emits while the demand read at the top of this pass remains; newer requests are
            // picked up on the next pass.
            while (emitted != j) {
                if (this.cancelled) {
                    return;
                }
                if (!this.delayErrors && this.errors.get() != null) {
                    cancelAll();
                    ErrorCollector errorCollector = this.errors;
                    CommonHelpers.reportError(errorCollector, errorCollector, subscriber);
                    return;
                }
                boolean missing = false;
                for (int i3 = 0; i3 < length; i3++) {
                    ZipSubscriber zipSubscriber = subArr[i3];
                    if (objArr[i3] == null) {
                        try {
                            // done is read before polling: if it was already set and the queue is
                            // then empty, no further item can arrive for this source.
                            boolean done = zipSubscriber.done;
                            SimpleQueue queue = zipSubscriber.queue;
                            Object item = queue != null ? queue.poll() : null;
                            boolean empty = item == null;
                            // Any single source that has finished with nothing left ends the whole
                            // zip, since no further complete tuple can form. Collected errors take
                            // priority over completion.
                            if (done && empty) {
                                cancelAll();
                                if (this.errors.get() != null) {
                                    ErrorCollector errorCollector = this.errors;
                                    errorCollector.getClass();
                                    subscriber.onError(ExceptionHelper.terminate(errorCollector));
                                    return;
                                }
                                subscriber.onComplete();
                                return;
                            } else if (!empty) {
                                objArr[i3] = item;
                                // A filled slot skips the missing mark. An empty queue, or a
                                // failed poll with delayErrors set, leaves the slot empty.
                                continue;
                            }
                        } catch (Throwable error) {
                            InsetsConstants.throwIfFatal(error);
                            ErrorCollector errorCollector = this.errors;
                            errorCollector.getClass();
                            ExceptionHelper.addThrowable(errorCollector, error);
                            if (!this.delayErrors) {
                                cancelAll();
                                ErrorCollector collected = this.errors;
                                CommonHelpers.reportError(collected, collected, subscriber);
                                return;
                            }
                        }
                        missing = true;
                    }
                }
                // Waits with the partly filled slots kept, so items already taken are not lost
                // before the next drain.
                if (missing) {
                    break;
                }
                Object zipped;
                try {
                    // The zipper gets a copy, so clearing the slots after emitting cannot change
                    // an array it kept. A null result is treated as an error.
                    zipped = this.zipper.apply(objArr.clone());
                    Preconditions2.requireNonNull(zipped, "The zipper returned a null value");
                } catch (Throwable error) {
                    InsetsConstants.throwIfFatal(error);
                    cancelAll();
                    ErrorCollector errorCollector = this.errors;
                    errorCollector.getClass();
                    ExceptionHelper.addThrowable(errorCollector, error);
                    ErrorCollector collected = this.errors;
                    CommonHelpers.reportError(collected, collected, subscriber);
                    return;
                }
                subscriber.onNext(zipped);
                emitted++;
                Arrays.fill(objArr, (Object) null);
            }
            // With demand used up no value is emitted, but termination and errors are still
            // checked and empty slots are prefilled. A finished source therefore completes the
            // stream even when nothing is requested.
            if (emitted == j) {
                if (this.cancelled) {
                    return;
                }
                if (!this.delayErrors && this.errors.get() != null) {
                    cancelAll();
                    ErrorCollector errorCollector = this.errors;
                    CommonHelpers.reportError(errorCollector, errorCollector, subscriber);
                    return;
                }
                for (int i4 = 0; i4 < length; i4++) {
                    ZipSubscriber zipSubscriber = subArr[i4];
                    if (objArr[i4] == null) {
                        try {
                            boolean done = zipSubscriber.done;
                            SimpleQueue queue = zipSubscriber.queue;
                            Object item = queue != null ? queue.poll() : null;
                            boolean empty = item == null;
                            if (done && empty) {
                                cancelAll();
                                if (this.errors.get() != null) {
                                    ErrorCollector errorCollector = this.errors;
                                    errorCollector.getClass();
                                    subscriber.onError(ExceptionHelper.terminate(errorCollector));
                                    return;
                                }
                                subscriber.onComplete();
                                return;
                            } else if (!empty) {
                                objArr[i4] = item;
                            }
                        } catch (Throwable error) {
                            InsetsConstants.throwIfFatal(error);
                            ErrorCollector errorCollector = this.errors;
                            errorCollector.getClass();
                            ExceptionHelper.addThrowable(errorCollector, error);
                            if (!this.delayErrors) {
                                cancelAll();
                                ErrorCollector collected = this.errors;
                                CommonHelpers.reportError(collected, collected, subscriber);
                                return;
                            }
                        }
                    }
                }
            }
            // Replenishes each source by the number emitted and lowers demand, unless demand is
            // Long.MAX_VALUE, which is left as unbounded. For example, with demand 2 and three
            // items queued per source, two tuples go out, the third items are prefilled, each
            // source is asked for 2 more and demand drops to 0.
            if (emitted != 0) {
                for (ZipSubscriber zipSubscriber : subArr) {
                    zipSubscriber.request(emitted);
                }
                if (j != Long.MAX_VALUE) {
                    this.requested.addAndGet(-emitted);
                }
            }
            // Subtracts the calls already seen; a nonzero result means more calls came in
            // meanwhile, and the loop runs again.
            i = addAndGet(-i);
        } while (i != 0);
    }

    @Override
    public final void cancel() {
        // Repeat calls return early. The volatile flag also stops a running drain at its next
        // check.
        if (this.cancelled) {
            return;
        }
        this.cancelled = true;
        cancelAll();
    }

    @Override
    public final void request(long j) {
        // validate rejects invalid amounts; valid ones add to demand and trigger a drain.
        if (SubscriptionHelper.validate(j)) {
            BackpressureHelper.add(this.requested, j);
            drain();
        }
    }
}
