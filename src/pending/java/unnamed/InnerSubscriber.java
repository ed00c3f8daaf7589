/*
 * Subscriber for one input slot of an mu3 parent, keeping its own subscription in this
 * AtomicReference. Each value is written to parent.d at this slot's index. An error, or completion
 * without any value, sets parent.F, passes parent.C to tl9.a, calls parent.a with the index and
 * reports through m66.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber extends AtomicReference implements ws3 {

    public final mu3 parent;
    public final int index;
    public boolean hasValue;

    public InnerSubscriber(mu3 parent, int index) {
        this.parent = parent;
        this.index = index;
    }

    @Override
    public final void c(ql9 subscription) {
        // Unbounded demand (Long.MAX_VALUE) is requested only when tl9.e accepts the subscription.
        if (tl9.e(this, subscription)) {
            subscription.request(Long.MAX_VALUE);
        }
    }

    @Override
    public final void onNext(Object value) {
        if (!hasValue) {
            hasValue = true;
        }

        parent.d.set(index, value);
    }

    @Override
    public final void onError(Throwable error) {
        mu3 owner = parent;
        int position = index;
        owner.F = true;
        tl9.a(owner.C);
        owner.a(position);
        m66.y(owner.a, error, owner, owner.E);
    }

    @Override
    public final void onComplete() {
        mu3 owner = parent;
        int position = index;
        // Completing after at least one value changes nothing here, and the latest value stays in
        // parent.d.
        if (!hasValue) {
            owner.F = true;
            tl9.a(owner.C);
            owner.a(position);
            m66.x(owner.a, owner, owner.E);
        }
    }
}
