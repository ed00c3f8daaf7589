/*
 * State holder that always reports the pairedEdit key and the source it was built with.
 */
package unnamed;

public final class StateKeyHolder extends StateHolderBase {
    public final StateSource source;

    public StateKeyHolder(StateSource stateSource) {
        this.source = stateSource;
    }

    @Override
    public final StateSource getSource() {
        return this.source;
    }

    @Override
    public final StateKey getKey() {
        return StateKeys.pairedEdit;
    }

    @Override
    public final Object computeValue(StateKey key) {
        // The key must be a SecondaryEditState, and any other key type fails with a
        // ClassCastException.
        SecondaryEditState state = (SecondaryEditState) key;
        return state.getValue();
    }
}
