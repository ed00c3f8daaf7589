/*
 * Groups upstream items into collections of `size` items, opening a new collection every `skip`
 * items, so when skip is less than size the collections overlap and one item lands in several.
 * Items flow from onNext into the deque of open buffers, and a buffer goes downstream once it
 * holds `size` items. Buffers still open at completion are drained through y46.v. The AtomicLong
 * value is the outstanding downstream demand, and its sign bit marks completion. c() must run
 * before request() or cancel(), since both use upstream.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

public final class BufferSkipSubscriber extends AtomicLong implements ws3, ql9, BooleanSupplier {
    public final nl9 downstream;
    public final Callable bufferSupplier;
    public final int skip;
    public final int size;
    /**
     * Lets only the first request use the size-based formula; later requests use skip alone.
     */
    public final AtomicBoolean firstRequest;
    public final ArrayDeque buffers;
    /**
     * Set by onComplete or onError; after that onNext drops items and a second error goes to
     * w46.w.
     */
    public boolean done;
    public long produced;
    public ql9 upstream;
    public volatile boolean cancelled;
    /**
     * Position within the current skip cycle; 0 means the next item opens a new buffer.
     */
    public int index;

    public BufferSkipSubscriber(nl9 downstream, int size, int skip, Callable bufferSupplier) {
        this.downstream = downstream;
        this.size = size;
        this.skip = skip;
        this.bufferSupplier = bufferSupplier;
        this.firstRequest = new AtomicBoolean();
        this.buffers = new ArrayDeque();
    }

    @Override
    public final void c(ql9 upstream) {
        // The subscription is stored and this subscriber handed downstream only when tl9.g accepts
        // it.
        if (tl9.g(this.upstream, upstream)) {
            this.upstream = upstream;
            this.downstream.c(this);
        }
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        this.upstream.cancel();
    }

    @Override
    public final boolean getAsBoolean() {
        // Passed to y46.v as its BooleanSupplier, so the drain can see cancellation.
        return this.cancelled;
    }

    @Override
    public final void onComplete() {
        if (!this.done) {
            this.done = true;
            long p = this.produced;
            if (p != 0L) {
                // The count of emitted buffers is settled against the demand counter before any
                // drain starts.
                y96.H(this, p);
            }
            ArrayDeque bs = this.buffers;
            boolean empty = bs.isEmpty();
            nl9 downstream = this.downstream;
            if (empty) {
                downstream.onComplete();
                return;
            }
            // If the drain does not finish at once, a CAS loop sets the sign bit; a bit that is
            // already set means completion was already marked, so the method stops.
            if (!y46.v(get(), downstream, bs, this, this)) {
                // Mark completion in the high bit of the requested amount
                long cur;
                long marked;
                do {
                    cur = get();
                    if ((cur & Long.MIN_VALUE) != 0L) {
                        return;
                    }
                    marked = cur | Long.MIN_VALUE;
                } while (!compareAndSet(cur, marked));
                // If demand is still pending, drain again with the marked value; with zero demand
                // the drain waits for request().
                if (cur != 0L) {
                    y46.v(marked, downstream, bs, this, this);
                }
            }
        }
    }

    @Override
    public final void onNext(Object t) {
        if (this.done) {
            return;
        }
        int v = this.index;
        int next = v + 1;
        ArrayDeque bs = this.buffers;
        // A skip cycle starts here; if the supplier throws or returns null, upstream is cancelled
        // before the error is reported, so no more items arrive.
        if (v == 0) {
            Collection collection;
            try {
                Object obj = this.bufferSupplier.call();
                j47.b(obj, "The bufferSupplier returned a null buffer");
                collection = (Collection) obj;
            } catch (Throwable e) {
                s6b.F(e);
                cancel();
                onError(e);
                return;
            }
            bs.offer(collection);
        }
        Collection collection2 = (Collection) bs.peek();
        // Only the oldest buffer can be full, since buffers open in order; it is polled before the
        // loop so the item is not added twice.
        if (collection2 != null && collection2.size() + 1 == this.size) {
            bs.poll();
            collection2.add(t);
            this.produced++;
            this.downstream.onNext(collection2);
        }
        // Example with size 3 and skip 2: items 0 and 1 fill buffer A; item 2 opens B, completes A
        // and emits it as [0,1,2], then the loop adds 2 to B.
        for (Collection buffer : (ArrayDeque<Collection>) bs) {
            buffer.add(t);
        }
        this.index = next == this.skip ? 0 : next;
    }

    @Override
    public final void onError(Throwable t) {
        if (this.done) {
            w46.w(t);
            return;
        }
        this.done = true;
        // Partly filled buffers are dropped on error, not emitted.
        this.buffers.clear();
        this.downstream.onError(t);
    }

    @Override
    public final void request(long n) {
        if (tl9.f(n)) {
            long cur;
            do {
                cur = get();
            } while (!compareAndSet(cur, y96.j(0x7fffffffffffffffL & cur, n) | (cur & Long.MIN_VALUE)));

            // Completed with no earlier demand: the new demand goes straight to the drain, and
            // upstream is not asked for more.
            if (cur == Long.MIN_VALUE) {
                y46.v(n | Long.MIN_VALUE, this.downstream, this.buffers, this, this);
                return;
            }
            final AtomicBoolean ab = this.firstRequest;
            boolean alreadyRequested = ab.get();
            final int i = this.skip;
            // The CAS makes sure a single caller uses the first-request form, which combines skip
            // with n - 1 and then with size.
            if (!alreadyRequested && ab.compareAndSet(false, true)) {
                long rr = y96.F(i, n - 1L);
                long l2 = y96.j(this.size, rr);
                this.upstream.request(l2);
                return;
            }
            long l3 = y96.F(i, n);
            this.upstream.request(l3);
        }
    }
}
