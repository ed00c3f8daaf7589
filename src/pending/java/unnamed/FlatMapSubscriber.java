/*
 * Maps each upstream item to a publisher and subscribes to several of these inner publishers at
 * once. It emits their items downstream one publisher at a time, in the order the items arrived.
 * onNext queues each new InnerSubscriber before subscribing it. drain takes the head of the queue
 * as current and empties it within downstream demand, then asks upstream for one more item so up
 * to maxConcurrency inners stay active. errorMode sets when errors stop the stream: 3 holds them
 * until everything finishes, 1 stops even in the middle of an inner, and other values stop between
 * inners. The AtomicInteger base counts pending drain calls so one thread emits at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import org.reactivestreams.Publisher;

public final class FlatMapSubscriber
        extends AtomicInteger
        implements Cancellable2, Subscription {
    public final SpscQueue queue;
    public final Function2 mapper;
    /**
     * Inner being emitted; once drain takes it, it has left the queue, so clearQueue does not
     * reach it.
     */
    public volatile InnerSubscriber current;
    public final int maxConcurrency;
    public final int prefetch;
    public final ErrorCollector errors;
    public final int errorMode;
    public final AtomicLong requested;
    public final Subscriber downstream;
    public volatile boolean done;
    public volatile boolean cancelled;
    public Subscription upstream;

    public FlatMapSubscriber(Subscriber downstream, Function2 mapper, int maxConcurrency, int prefetch, int errorMode) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
        // Capacity is the smaller of prefetch and maxConcurrency, so 16 and 4 give 4.
        this.queue = new SpscQueue(Math.min(prefetch, maxConcurrency));
        this.errors = new ErrorCollector();
        this.requested = new AtomicLong();
    }

    /**
     * Empties the queue, cancelling every inner subscriber still waiting in it.
     */
    public final void clearQueue() {
        while (true) {
            InnerSubscriber inner = (InnerSubscriber) this.queue.poll();
            if (inner == null) {
                return;
            }
            SubscriptionHelper.cancel(inner);
        }
    }

    // Emits the items of the inner publishers one after another, in the order they were mapped.
    public final void drain() {
        if (getAndIncrement() != 0) return;
        InnerSubscriber bVar = this.current;
        Subscriber s = this.downstream;
        int em = this.errorMode;
        int missed = 1;
        while (true) {
            long requestedValue = this.requested.get();
            if (bVar == null) {
                // Errors are reported here, between inners, in every mode but 3.
                if (em != 3 && this.errors.get() != null) {
                    clearQueue();
                    ErrorCollector errs = this.errors;
                    ErrorDelivery.deliverTerminal(errs, errs, s);
                    return;
                }

                // done is read before polling. If it was already true, every inner had been
                // offered, so an empty poll means nothing is left.
                boolean isDone = this.done;
                bVar = (InnerSubscriber) this.queue.poll();
                if (isDone && bVar == null) {
                    this.errors.getClass();
                    // terminate yields the collected error, if any, so mode 3 reports delayed
                    // errors only at the very end.
                    Throwable terminate = ExceptionHelper.terminate(this.errors);
                    if (terminate != null) {
                        s.onError(terminate);
                        return;
                    }
                    s.onComplete();
                    return;
                }
                if (bVar != null) {
                    this.current = bVar;
                }
            }
            SimpleQueue outputFused;
            long index;
            boolean inNextLoop;
            // An inner without a queue has nothing to emit yet, so the pass ends with zero items
            // emitted.
            if (bVar != null && (outputFused = bVar.queue) != null) {
                index = 0L;
                while (true) {
                    if (index != requestedValue) {
                        if (this.cancelled) {
                            clearQueue();
                            return;
                        }
                        if (em == 1 && this.errors.get() != null) {
                            this.current = null;
                            SubscriptionHelper.cancel(bVar);
                            clearQueue();
                            ErrorCollector errs = this.errors;
                            ErrorDelivery.deliverTerminal(errs, errs, s);
                            return;
                        }
                        boolean isOutputFusionDone = bVar.done;
                        Object innerItem;
                        try {
                            innerItem = outputFused.poll();
                        } catch (Throwable localThrowable22) {
                            InsetsConstants.throwIfFatal(localThrowable22);
                            this.current = null;
                            SubscriptionHelper.cancel(bVar);
                            clearQueue();
                            s.onError(localThrowable22);
                            return;
                        }
                        boolean isEmpty2 = innerItem == null;
                        // A finished inner with no items left is dropped, and one more upstream
                        // item is requested to replace it. The outer loop then restarts at once.
                        if (isOutputFusionDone && isEmpty2) {
                            this.current = null;
                            this.upstream.request(1L);
                            bVar = null;
                            inNextLoop = true;
                            break;
                        }
                        if (!isEmpty2) {
                            s.onNext(innerItem);
                            index++;
                            // Outside fusion mode 1 the inner is refilled in batches: with limit
                            // 3, every third item resets produced to 0 and requests 3 more.
                            if (bVar.fusionMode != 1) {
                                long p = bVar.produced + 1L;
                                if (p == bVar.limit) {
                                    bVar.produced = 0L;
                                    ((Subscription) bVar.get()).request(p);
                                    continue;
                                }
                                bVar.produced = p;
                            }
                            continue;
                        }
                    }
                    inNextLoop = false;
                    break;
                }
                // Demand is used up, yet a finished and empty inner is still switched out so the
                // next one can start.
                if (index == requestedValue) {
                    if (this.cancelled) {
                        clearQueue();
                        return;
                    }
                    if (em == 1 && this.errors.get() != null) {
                        this.current = null;
                        SubscriptionHelper.cancel(bVar);
                        clearQueue();
                        ErrorCollector errs = this.errors;
                        ErrorDelivery.deliverTerminal(errs, errs, s);
                        return;
                    }
                    boolean innerDone = bVar.done;
                    boolean isOutputFusionDone2 = outputFused.isEmpty();
                    if (innerDone && isOutputFusionDone2) {
                        this.current = null;
                        this.upstream.request(1L);
                        inNextLoop = true;
                        bVar = null;
                    }
                }
            } else {
                inNextLoop = false;
                index = 0L;
            }
            // Long.MAX_VALUE means unbounded demand and is never lowered; otherwise, with 10
            // requested and 4 emitted, 6 remain.
            if (index != 0L && requestedValue != Long.MAX_VALUE) {
                this.requested.addAndGet(-index);
            }
            // After switching inners the loop repeats without consuming the missed count;
            // otherwise a zero result ends draining.
            if (!inNextLoop) {
                missed = addAndGet(-missed);
                if (missed == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        boolean validated = SubscriptionHelper.validate(this.upstream, s);
        if (!validated) {
            return;
        } else {
            this.upstream = s;
            // Downstream gets this object as its subscription before any upstream request, so it
            // can request or cancel right away.
            this.downstream.onSubscribe(this);
            int mc = this.maxConcurrency;
            long ml = Long.MAX_VALUE;
            // Integer.MAX_VALUE counts as unbounded. Any other limit, such as 4, lets the first 4
            // items be mapped and their inners subscribed together.
            if (mc == Integer.MAX_VALUE) {
                s.request(ml);
            } else {
                s.request(mc);
            }
        }
    }

    @Override
    public final void cancel() {
        if (this.cancelled) return;

        this.cancelled = true;
        this.upstream.cancel();
        // If no drain is running, this thread empties the queue itself and repeats while other
        // calls have raised the counter.
        if (getAndIncrement() == 0) {
            do {
                this.clearQueue();
                if (decrementAndGet() == 0) {
                    break;
                }
            } while (true);
        }
    }

    public final void innerError(InnerSubscriber inner, Throwable e) {
        this.errors.getClass();
        boolean added = ExceptionHelper.addThrowable(this.errors, e);
        if (!added) {
            RxJavaPlugins.onError(e);
            return;
        } else {
            // Marking the inner done lets drain move past it once its queued items are out.
            inner.done = true;
            int m = this.errorMode;
            // Outside mode 3 upstream is cancelled, so no further inners are created.
            if (m != 3) {
                this.upstream.cancel();
            }
            drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        if (ExceptionHelper.addThrowable(this.errors, t)) {
            done = true;
            drain();
        } else {
            RxJavaPlugins.onError(t);
        }
    }

    @Override
    public final void onNext(Object t) {
        Publisher p;
        try {
            Object apply = this.mapper.apply(t);
            Preconditions2.requireNonNull(apply, "The mapper returned a null Publisher");
            p = (Publisher) apply;
        } catch (Throwable localThrowable) {
            InsetsConstants.throwIfFatal(localThrowable);
            // A mapper failure cancels upstream and ends the stream through the normal error path.
            this.upstream.cancel();
            onError(localThrowable);
            return;
        }
        InnerSubscriber inner = new InnerSubscriber(this, this.prefetch);
        boolean cancelled = this.cancelled;
        // cancelled is checked again after each step. If cancel ran meanwhile, the new inner is
        // cancelled and the queue cleared, so nothing stays subscribed.
        if (!cancelled) {
            this.queue.offer(inner);
            cancelled = this.cancelled;
            if (!cancelled) {

                p.subscribe(inner);
                cancelled = this.cancelled;
                if (cancelled) {

                    SubscriptionHelper.cancel(inner);
                    if (getAndIncrement() == 0) {
                        do {
                            clearQueue();
                            if (decrementAndGet() == 0) break;
                        } while (true);
                    }
                }
            }
        }
    }

    @Override
    public final void request(long n) {
        // An amount that validate rejects changes nothing.
        boolean validated = SubscriptionHelper.validate(n);
        if (!validated) {
            return;
        } else {
            BackpressureHelper.addCap(this.requested, n);
            this.drain();
        }
    }
}
