/*
 * Subscription that delivers at most one value to a Subscriber, using an atomic int state to
 * settle the race between the value arriving and the first request. Plain states are 0 idle, 1
 * value waiting for a request, 2 request waiting for a value, 3 delivered and 4 cancelled. Fused
 * states are 8 fused, 16 value ready for poll and 32 consumed.
 */
package unnamed;

public class SingleEmitterSubscription extends lb0 {
    public final Subscriber downstream;
    public Object value;

    public SingleEmitterSubscription(Subscriber subscriber) {
        this.downstream = subscriber;
    }

    @Override
    public final int K(int i) {
        // Agrees to fusion only when mode bit 2 is asked for, switching to state 8 and answering
        // 2; otherwise it answers 0 and stays in plain mode.
        if ((i & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final void emit(Object obj) {
        int i = get();
        while (true) {
            Subscriber subscriber = this.downstream;
            // In fused mode the value is parked for poll, the state becomes 16 and onNext acts as
            // a signal; onComplete follows unless cancel set state 4 in the meantime.
            if (i == 8) {
                this.value = obj;
                lazySet(16);
                subscriber.onNext(obj);
                if (get() != 4) {
                    subscriber.onComplete();
                    return;
                }
                return;
            } else if ((i & (-3)) == 0) {
                if (i == 2) {
                    lazySet(3);
                    subscriber.onNext(obj);
                    if (get() != 4) {
                        subscriber.onComplete();
                        return;
                    }
                    return;
                }
                this.value = obj;
                // A failed CAS means a request or cancel raced in. A cancel (4) drops the stored
                // value; any other state loops to re-read and take the request path.
                if (compareAndSet(0, 1)) {
                    return;
                }
                i = get();
                if (i == 4) {
                    this.value = null;
                    return;
                }
            } else {
                return;
            }
        }
    }

    @Override
    public void cancel() {
        set(4);
        this.value = null;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public final boolean isEmpty() {
        // Only state 16 counts as non-empty, so poll returns null both before the value arrives
        // and after it has been taken.
        return get() != 16;
    }

    public void onSuccess(Object obj) {
        emit(obj);
    }

    @Override
    public final Object poll() {
        if (get() == 16) {
            lazySet(32);
            Object obj = this.value;
            this.value = null;
            return obj;
        }
        return null;
    }

    @Override
    public final void request(long j) {
        // Amounts rejected by SubscriptionHelper.f are ignored.
        if (SubscriptionHelper.f(j)) {
            do {
                int i = get();
                // Any state other than 0 or 1 means the request was already recorded, the value
                // was sent, or the subscription was cancelled or fused, so nothing more is done.
                if ((i & (-2)) != 0) {
                    return;
                }
                if (i == 1) {
                    // Winning the 1 to 3 swap delivers the stored value exactly once; losing it
                    // means another thread moved the state, and this call returns. From state 0
                    // the loop retries until 0 to 2 records the request for emit to see.
                    if (compareAndSet(1, 3)) {
                        Object obj = this.value;
                        if (obj != null) {
                            this.value = null;
                            Subscriber subscriber = this.downstream;
                            subscriber.onNext(obj);
                            if (get() != 4) {
                                subscriber.onComplete();
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                }
            } while (!compareAndSet(0, 2));
        }
    }
}
