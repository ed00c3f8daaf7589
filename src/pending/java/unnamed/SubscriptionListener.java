/*
 * Ignores updates. On error it sets the owner's d flag under the owner's lock, then calls owner.g
 * with the error outside that lock.
 */
package unnamed;

public final class SubscriptionListener implements tq1 {

    public final oq1 owner;

    public SubscriptionListener(oq1 owner) {
        this.owner = owner;
    }

    @Override
    public final void a(q40 update) {
    }

    @Override
    public final void b(mf3 error) {
        oq1 current = this.owner;
        synchronized (current) {
            current.d = true;
        }
        oq1 target = this.owner;
        target.g(error);
    }
}
