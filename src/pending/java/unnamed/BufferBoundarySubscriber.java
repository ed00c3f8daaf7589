/*
 * Collects upstream items into every open buffer and emits each buffer downstream once it is
 * closed. onNext appends items to all buffers in the shared map while holding the object's lock.
 * onBufferClosed moves one buffer into the queue and onComplete moves all of them, after which
 * drain hands queued buffers to downstream within the requested amount. A null map means buffering
 * has stopped after cancel, completion or error, and the AtomicInteger base counts pending drain
 * calls so only one thread emits at a time.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Publisher;

public final class BufferBoundarySubscriber extends AtomicInteger implements Cancellable2, Subscription {
    public final ErrorCollector errors;
    public volatile boolean cancelled;
    public long produced;
    public volatile boolean done;
    public final Subscriber downstream;
    public final Function2 mapper;
    /**
     * Open buffers keyed by index in insertion order; read and changed only inside
     * synchronized(this) blocks.
     */
    public LinkedHashMap buffers;
    public final SpscQueue queue;
    public final Callable bufferSupplier;
    public final CompositeDisposable subscriptions;
    public final Publisher boundary;
    public final AtomicReference upstream;
    public final AtomicLong requested;
    /**
     * Running total of buffers emitted, carried between drain passes and compared with the total
     * requested.
     */
    public long index;

    public BufferBoundarySubscriber(Subscriber downstream, Publisher boundary, Function2 mapper, Callable bufferSupplier) {
        this.downstream = downstream;
        this.bufferSupplier = bufferSupplier;
        this.boundary = boundary;
        this.mapper = mapper;
        this.queue = new SpscQueue(Flowable.bufferSize());
        this.subscriptions = new CompositeDisposable(0);
        this.requested = new AtomicLong();
        this.upstream = new AtomicReference();
        this.buffers = new LinkedHashMap();
        this.errors = new ErrorCollector();
    }

    public final void onBufferClosed(InnerBufferSubscriber bufferSubscriber, long index) {
        this.subscriptions.delete(bufferSubscriber);
        boolean upstreamCancelled = false;
        // Once the last boundary subscription is removed, upstream is cancelled and the stream is
        // marked done after this buffer is queued.
        if (this.subscriptions.size() == 0) {
            SubscriptionHelper.cancel(this.upstream);
            upstreamCancelled = true;
        }
        synchronized (this) {
            Map bufs = this.buffers;
            if (bufs == null) {
                return;
            } else {
                // remove(index) boxes the long to a Long key; the removed buffer goes to the queue
                // so drain can emit it.
                this.queue.offer(bufs.remove(index));
            }
        }

        if (upstreamCancelled) {
            this.done = true;
        }
        drain();
    }

    // Emits the closed buffers from the queue as far as downstream has requested them.
    public final void drain() {
        // Only the caller that moves the counter from zero runs the loop; others just raise the
        // count so the loop makes another pass.
        if (getAndIncrement() == 0) {
            long e = this.index;
            Subscriber s = this.downstream;
            SpscQueue q = this.queue;
            int m = 1;
            do {
                long max = this.requested.get();
                // requested is a running total that is never lowered here, so with requested 5 and
                // index 3 at most two buffers go out in this pass.
                for (; e != max; e += 1L) {
                    if (this.cancelled) {
                        q.clear();
                        return;
                    }
                    boolean z = this.done;
                    if (z && this.errors.get() != null) {
                        q.clear();
                        ErrorCollector errs = this.errors;
                        ErrorDelivery.deliverTerminal(errs, errs, s);
                        return;
                    }
                    Collection bufs = (Collection) q.poll();
                    boolean empty = bufs == null;
                    // Completion waits until the queue is empty, so buffers queued before done
                    // still reach downstream.
                    if (z && empty) {
                        s.onComplete();
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    s.onNext(bufs);
                }
                // With demand used up, terminal events are still checked so completion or an error
                // doesn't wait for a new request.
                if (e == max) {
                    if (this.cancelled) {
                        q.clear();
                        return;
                    }
                    if (this.done) {
                        if (this.errors.get() != null) {
                            q.clear();
                            ErrorCollector errs = this.errors;
                            ErrorDelivery.deliverTerminal(errs, errs, s);
                            return;
                        }
                        if (q.isEmpty()) {
                            s.onComplete();
                            return;
                        }
                    }
                }
                this.index = e;
                // Subtracting the handled count leaves any signals that arrived meanwhile; a
                // nonzero result runs the loop again.
                m = addAndGet(-m);
            } while (m != 0);
        }
    }

    @Override
    public final void onSubscribe(Subscription s) {
        boolean setOnce = SubscriptionHelper.setOnce(this.upstream, s);
        if (!setOnce) {
            return;
        } else {
            BoundarySubscriber bufferSub = new BoundarySubscriber(this);
            this.subscriptions.add(bufferSub);
            this.boundary.subscribe(bufferSub);
            // Upstream is requested without limit; downstream demand is applied to whole buffers
            // in drain instead.
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void cancel() {
        boolean cancel = SubscriptionHelper.cancel(this.upstream);
        if (!cancel) {
            return;
        }
        this.cancelled = true;
        this.subscriptions.dispose();
        synchronized (this) {
            this.buffers = null;
        }
        if (getAndIncrement() != 0) {
            this.queue.clear();
        }
    }

    @Override
    public final void onComplete() {
        LinkedHashMap bufs;
        this.subscriptions.dispose();
        synchronized (this) {
            bufs = this.buffers;
            if (bufs == null) {
                return;
            }
            // LinkedHashMap iteration keeps opening order, so buffers opened as 1 then 2 are
            // queued with 1 before 2.
            for (Object buffer : bufs.values()) {
                this.queue.offer(buffer);
            }
            this.buffers = null;
        }
        this.done = true;
        drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        Throwable th = throwable;
        ErrorCollector errs = this.errors;
        errs.getClass();
        boolean addThrowable = ExceptionHelper.addThrowable(errs, th);
        // A false result means the collector refused the error, which then goes to
        // RxJavaPlugins.onError instead of downstream.
        if (!addThrowable) {
            RxJavaPlugins.onError(th);
            return;
        } else {
            this.subscriptions.dispose();
            synchronized (this) {
                // Open buffers are discarded; drain sees done with a stored error and delivers it.
                this.buffers = null;
            }
            this.done = true;
        }
        drain();
    }

    @Override
    public final void onNext(Object t) {
        LinkedHashMap depth;
        synchronized (this) {
            depth = this.buffers;
            if (depth == null) {
                return;
            }
            // The same item is added to every open buffer, so overlapping buffers each hold it.
            for (Object buffer : depth.values()) {
                Collection col = (Collection) buffer;
                col.add(t);
            }
        }
    }

    @Override
    public final void request(long n) {
        // addCap saturates at Long.MAX_VALUE instead of overflowing.
        BackpressureHelper.addCap(this.requested, n);
        drain();
    }
}
