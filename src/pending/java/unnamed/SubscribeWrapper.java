/*
 * Flowable operator that, on subscription, subscribes upstream with a zt3 built from the
 * downstream subscriber wrapped in ky8, the other source and the count. Kind 0 passes the other
 * value as a Publisher and any other kind as a Callable.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.reactivestreams.Publisher;

public final class SubscribeWrapper extends v0 {
    // 0 wraps a Publisher argument, anything else a Callable.
    public final int kind;
    public final Object other;
    public final int count;

    /**
     * Argument order differs from field order: the third is count and the fourth is kind. The
     * object must match the kind, or the cast in subscribeActual throws.
     */
    public SubscribeWrapper(nk3 flowable, Object obj, int i, int i2) {
        super(flowable);
        this.kind = i2;
        this.other = obj;
        this.count = i;
    }

    @Override
    public final void subscribeActual(nl9 subscriber) {
        switch (this.kind) {
            case 0:
                this.a.subscribe(new zt3(new ky8(subscriber), (Publisher) this.other, this.count));
                return;
            default:
                this.a.subscribe(new zt3(new ky8(subscriber), (Callable) this.other, this.count));
                return;
        }
    }
}
