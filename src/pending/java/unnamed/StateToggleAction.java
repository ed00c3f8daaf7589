/*
 * Runs one operation on a state holder, chosen by the action code given to the constructor.
 */
package unnamed;

public final class StateToggleAction implements u44 {
    public final int action;
    public final zr6 state;

    public StateToggleAction(zr6 state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final Object a() {
        // Code 0 sets true, 1 sets false, 2 calls a() on the held value, 3 returns it as fh5, and
        // any other code flips the Boolean. A non-Boolean value in that last case throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                this.state.setValue(Boolean.TRUE);
                return dea.a;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return dea.a;
            case 2:
                ((u44) this.state.getValue()).a();
                return dea.a;
            case 3:
                return (fh5) this.state.getValue();
            default:
                this.state.setValue(!(Boolean) this.state.getValue());
                return dea.a;
        }
    }
}
