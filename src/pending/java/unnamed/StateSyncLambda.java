/*
 * Callback that stores an incoming string in textState and sets derivedState to matchesPattern of
 * it, returning UnitValue. Modes 0 and 1 run the same steps; any other mode reads the text back
 * from textState after setting it and tests that. A null string throws NullPointerException at
 * getClass before either state changes.
 */
package unnamed;

public final class StateSyncLambda implements Callback1 {
    public final MutableValue derivedState;
    public final int mode;
    public final MutableValue textState;

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (this.mode) {
            case 0:
                str.getClass();
                this.textState.setValue(str);
                this.derivedState.setValue(ComposeHelpers.matchesPattern(str));
                return UnitValue.INSTANCE;
            case 1:
                str.getClass();
                this.textState.setValue(str);
                this.derivedState.setValue(ComposeHelpers.matchesPattern(str));
                return UnitValue.INSTANCE;
            default:
                str.getClass();
                this.textState.setValue(str);
                this.derivedState.setValue(ComposeHelpers.matchesPattern((String) this.textState.getValue()));
                return UnitValue.INSTANCE;
        }
    }

    public StateSyncLambda(MutableValue textState, MutableValue derivedState, int i) {
        this.mode = i;
        this.textState = textState;
        this.derivedState = derivedState;
    }
}
