/*
 * Condition over an r4a state, chosen by kind; any kind other than 0 returns state.b().
 */
package unnamed;

public final class StateCondition implements u44 {
    public final int kind;
    public final r4a state;

    public StateCondition(r4a state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        r4a state = this.state;
        switch (kind) {
            case 0:
                // True when any of three holds: c15.s returns false for state.d's value and
                // state.a.r0(), state.g.g() is not Long.MIN_VALUE, or state.h holds true.
                return Boolean.valueOf(!c15.s(state.d.getValue(), state.a.r0()) || state.g.g() != Long.MIN_VALUE || ((Boolean) state.h.getValue()).booleanValue());
            default:
                return state.b();
        }
    }
}
