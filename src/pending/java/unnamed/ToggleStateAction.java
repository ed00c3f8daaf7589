/*
 * Flips a boolean state: it reports the new value to onChange, moves the counter down when the
 * state was true and up when it was false, then stores the flipped value. Both kinds do the same.
 */
package unnamed;

public final class ToggleStateAction implements u44 {
    public final int kind;
    public final w44 onChange;
    public final zr6 state;
    public final SearchQuery counter;

    public ToggleStateAction(w44 onChange, zr6 state, SearchQuery counter, int i) {
        this.kind = i;
        this.onChange = onChange;
        this.state = state;
        this.counter = counter;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        dea unit = dea.a;
        SearchQuery counter = this.counter;
        zr6 state = this.state;
        w44 onChange = this.onChange;
        switch (i) {
            case 0:
                onChange.invoke(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                // onChange and the counter both read the value before it flips, so the flip must
                // come last; from false with count 4, onChange gets true, the count becomes 5 and
                // the state becomes true.
                counter.setCount(((Boolean) state.getValue()).booleanValue() ? counter.getCount() - 1 : counter.getCount() + 1);
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            default:
                onChange.invoke(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                counter.setCount(((Boolean) state.getValue()).booleanValue() ? counter.getCount() - 1 : counter.getCount() + 1);
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
        }
    }
}
