/*
 * Observer that passes every onNext, onError and onComplete call unchanged to downstream, while
 * keeping a gs2 in upstream. a() stores the incoming gs2 in upstream through ns2.e. The class is
 * itself an AtomicReference, so b() hands both upstream and this object to ns2.a.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver extends AtomicReference implements e57, gs2 {
    public final e57 downstream;
    public final AtomicReference upstream;

    public ForwardingObserver(e57 downstream) {
        this.downstream = downstream;
        this.upstream = new AtomicReference();
    }

    @Override
    public final void a(gs2 disposable) {
        ns2.e(this.upstream, disposable);
    }

    @Override
    public final void b() {
        ns2.a(this.upstream);
        ns2.a(this);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }
}
