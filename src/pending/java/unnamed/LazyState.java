/*
 * State holder whose value is the PageSource currently held in result. result and error are kept
 * as mutable state, and a deferred is created up front.
 */
package unnamed;

public final class LazyState implements StateHolder
{
    public final DeferredResult deferred = DimensionUtils.newDeferred();
    public final CachedResultState result = AppUtils.mutableStateOf(null);
    public final CachedResultState error = AppUtils.mutableStateOf(null);
    public final DerivedValue derivedState;
    public final DerivedValue lastDerivedState;

    public LazyState() {
        AppUtils.derivedStateOf(new LoginStatusPredicate(this, 2));
        // Each derived state evaluates a LoginStatusPredicate variant against this object;
        // variants 0 and 3 are kept in fields.
        this.derivedState = AppUtils.derivedStateOf(new LoginStatusPredicate(this, 0));
        AppUtils.derivedStateOf(new LoginStatusPredicate(this, 1));
        this.lastDerivedState = AppUtils.derivedStateOf(new LoginStatusPredicate(this, 3));
    }

    @Override
    public final Object getValue() {
        return (PageSource)this.result.getValue();
    }
}
