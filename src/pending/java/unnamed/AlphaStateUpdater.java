/*
 * Passes a delta through the function in state.a. It then records in state.e and state.f whether
 * the result was positive or negative.
 */
package unnamed;

public final class AlphaStateUpdater implements ns8 {
    public final th2 state;

    public AlphaStateUpdater(th2 state) {
        this.state = state;
    }

    @Override
    public final float a(float delta) {
        // A NaN input returns 0 without calling the function or touching either flag.
        if (Float.isNaN(delta)) return 0.0f;
        th2 state = this.state;
        float floatValue = ((Number) state.a.invoke(Float.valueOf(delta))).floatValue();
        // A zero result sets both flags to false.
        state.e.setValue(Boolean.valueOf(floatValue > 0.0f));
        state.f.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
