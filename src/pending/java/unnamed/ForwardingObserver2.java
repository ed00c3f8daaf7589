/*
 * Forwards items to a downstream observer and reports its end to a parent r47. Completion, and any
 * error j63.a accepts for parent.d, clear parent.F and then call parent.c(). The object is itself
 * the AtomicReference in which ns2.d keeps the disposable.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver2 extends AtomicReference implements e57 {
    public final e57 downstream;
    public final r47 parent;

    public ForwardingObserver2(e57 downstream, r47 parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    @Override
    public void a(gs2 disposable) {
        ns2.d(this, disposable);
    }

    @Override
    public void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public void onError(Throwable error) {
        r47 parent = this.parent;
        // An error that j63.a rejects goes to w46.w instead, and the parent is left untouched.
        if (j63.a(parent.d, error)) {
            parent.E.b();
            parent.F = false;
            parent.c();
            return;
        }
        w46.w(error);
    }

    @Override
    public void onComplete() {
        r47 parent = this.parent;
        parent.F = false;
        parent.c();
    }
}
