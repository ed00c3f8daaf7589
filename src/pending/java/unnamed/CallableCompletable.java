/*
 * Runs a Callable each time an observer subscribes, discards its return value, and signals either
 * completion or the thrown error.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableCompletable extends zj1 {
    public final Callable callable;

    public CallableCompletable(Callable callable) {
        this.callable = callable;
    }

    @Override // unnamed.zj1
    public final void c(ek1 observer) {
        in8 disposable = new in8(y64.b);
        // The disposable is handed over before the callable runs, so the observer can cancel
        // during the call; a cancelled observer then gets neither onError nor onComplete.
        observer.a(disposable);
        try {
            this.callable.call();
        } catch (Throwable th) {
            s6b.F(th);
            if (!disposable.a()) {
                observer.onError(th);
            }
            return;
        }
        if (!disposable.a()) {
            observer.onComplete();
        }
    }
}
