/*
 * Builds, inside a composition, a modifier that sends key events to a text field's key processor.
 * Each invocation creates a new eu9 from the captured fields plus an lw9 and an sb2 kept in
 * composer slots, then passes a bound reference to its process(KeyEvent) method to w41.G.
 */
package unnamed;

public final class KeyEventHandlerFactory implements m54 {
    public final co5 state;
    public final tu9 manager;
    public final av9 value;
    public final boolean enabled;
    public final boolean readOnly;
    public final d67 mapping;
    public final cda history;
    public final w44 onValueChange;
    public final int imeAction;

    public KeyEventHandlerFactory(co5 state, tu9 manager, av9 value, boolean enabled, boolean readOnly, d67 mapping, cda history, w44 onValueChange, int imeAction) {
        this.state = state;
        this.manager = manager;
        this.value = value;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.mapping = mapping;
        this.history = history;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kn6 modifier = (kn6) obj;
        bo1 composer = (bo1) obj2;
        composer.X(851809892);
        Object cached = composer.L();
        sn1 empty = tn1.a;
        // A slot equal to tn1.a counts as empty: a new lw9 is created and written with h0;
        // otherwise the stored one is reused.
        if (cached == empty) {
            cached = new lw9();
            composer.h0(cached);
        }
        lw9 keyMapping = (lw9) cached;
        Object cached2 = composer.L();
        if (cached2 == empty) {
            cached2 = new sb2();
            composer.h0(cached2);
        }
        sb2 preparedSelection = (sb2) cached2;
        // Rebuilt on every invocation, so it always carries the current captured value, flags and
        // callback.
        eu9 keyInput = new eu9(this.state, this.manager, this.value, this.enabled, this.readOnly, keyMapping, this.mapping, this.history, preparedSelection, this.onValueChange, this.imeAction);
        boolean changed = composer.h(keyInput);
        Object cached3 = composer.L();
        // The function reference is recreated when h(keyInput) returns true or the slot is empty;
        // otherwise the stored reference is reused.
        if (changed || cached3 == empty) {
            // Bound reference to keyInput's process method, which takes a KeyEvent and returns a
            // boolean.
            f99 handler = new f99(1, keyInput, eu9.class, "process", "process-ZmokQxo(Landroid/view/KeyEvent;)Z", 0, 3);
            composer.h0(handler);
            cached3 = handler;
        }
        kn6 result = w41.G((w44) (wa5) cached3);
        composer.p(false);
        return result;
    }
}
