/*
 * Supplies a value from a StateHolder, chosen by kind. Kind 0 reads processName from the current
 * details value, and any other kind resolves the holder's value through StateUtils.
 */
package unnamed;

public final class ValueSupplier3 implements Function0 {
    public final int kind;
    public final StateHolder holder;

    public ValueSupplier3(StateHolder stateHolder, int i) {
        this.kind = i;
        this.holder = stateHolder;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        StateHolder stateHolder = this.holder;
        switch (i) {
            case 0:
                return ((ProcessDetails) stateHolder.details.getValue()).processName;
            default:
                return StateUtils.resolve(stateHolder.value);
        }
    }
}
