/*
 * Subscription whose AtomicLong value tracks a request count, with Long.MIN_VALUE marking
 * cancellation. Both request and cancel notify the parent through g.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class FlowableSubscription extends AtomicLong implements ql9 {

    public final nl9 subscriber;
    public final mq3 parent;

    public FlowableSubscription(nl9 subscriber, mq3 parent) {
        this.subscriber = subscriber;
        this.parent = parent;
    }

    @Override
    public final void cancel() {
        // Long.MIN_VALUE marks this subscription as cancelled.
        if (this.getAndSet(Long.MIN_VALUE) != Long.MIN_VALUE) {
            mq3 owner = this.parent;
            owner.j(this);
            owner.g();
        }
    }

    @Override
    public final void request(long count) {
        boolean valid = tl9.f(count);
        if (!valid) {
            return;
        }
        long current;
        do {
            current = this.get();
        }
        while (current != Long.MIN_VALUE && current != Long.MAX_VALUE && !this.compareAndSet(current, y96.j(current, count)));
        mq3 owner = this.parent;
        owner.g();
    }
}
