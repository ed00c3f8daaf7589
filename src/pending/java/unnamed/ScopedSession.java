/*
 * wy7 subclass that stores a non-null owner and returns it from c().
 */
package unnamed;

public final class ScopedSession extends wy7 {
    public final py3 owner;

    public ScopedSession(py3 owner, av6 resolver, rn6 rolloutFlagChecker, ed9 scope) {
        super(resolver, rolloutFlagChecker, scope);
        owner.getClass();
        // The resolver is null-checked only after super already received it.
        resolver.getClass();
        this.owner = owner;
    }

    @Override
    public py3 c() {
        return this.owner;
    }
}
